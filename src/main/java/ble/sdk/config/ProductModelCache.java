/*
 * Process-wide store of ProductModel objects keyed by product id, reached through getInstance.
 * SingletonHolder builds the shared instance when that nested class is first used. Calling put
 * with an existing pid replaces the stored model. get returns null for a pid that was never
 * stored.
 */
package ble.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ble.sdk.model.ProductModel;

public class ProductModelCache {

    public Map<Integer, ProductModel> models;

    public ProductModelCache() {
        models = new HashMap<>();
    }

    public static ProductModelCache getInstance() {
        return SingletonHolder.getInstance();
    }

    @Nullable
    public ProductModel get(int pid) {
        return models.get(pid);
    }

    public void put(int pid, @NonNull ProductModel product) {
        models.put(pid, product);
    }

    public static class SingletonHolder {
        public static final ProductModelCache INSTANCE = new ProductModelCache();

        public static ProductModelCache getInstance() {
            return INSTANCE;
        }
    }
}
