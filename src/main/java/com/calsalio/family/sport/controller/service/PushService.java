/*
 * Empty subclass of JCommonService that inherits all its behavior and adds no members of its own.
 */
package com.calsalio.family.sport.controller.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
