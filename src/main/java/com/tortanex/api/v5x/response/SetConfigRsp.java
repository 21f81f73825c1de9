/*
 * Config-set result, with an untyped payload read only through code and msg.
 */
package com.tortanex.api.v5x.response;

public class SetConfigRsp extends BaseRsp<Object> {
}
