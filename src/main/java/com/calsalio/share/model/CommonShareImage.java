package com.calsalio.share.model;

/**
 * A picture share: the image URL or bitmap of the base bean.
 */
public class CommonShareImage extends CommonShareBaseBean {
}
