/*
 * Empty marker interface that lets any service be stored in the ProServiceApi registry.
 */
package com.calsalio.module.api.service.base;

public interface BaseServiceApi {

}
