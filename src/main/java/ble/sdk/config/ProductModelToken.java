package ble.sdk.config;

import com.google.gson.reflect.TypeToken;

import ble.sdk.model.ProductModel;

/**
 * @description TypeToken for parse product model.
 */
public class ProductModelToken extends TypeToken<ProductModel> {
}
