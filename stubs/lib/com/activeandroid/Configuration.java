// Stand-in for ActiveAndroid's Configuration (com.activeandroid, not served): the database
// name and version that ActiveAndroid.initialize opens. Model classes need no registering here:
// the stand-in makes a model's table on first use.
package com.activeandroid;

import android.content.Context;

public final class Configuration {

    final Context context;
    final String databaseName;
    final int databaseVersion;

    private Configuration(Builder builder) {
        context = builder.context;
        databaseName = builder.databaseName;
        databaseVersion = builder.databaseVersion;
    }

    public static class Builder {
        private final Context context;
        private String databaseName = "activeandroid.db";
        private int databaseVersion = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDatabaseName(String name) {
            databaseName = name;
            return this;
        }

        public Builder setDatabaseVersion(int version) {
            databaseVersion = version;
            return this;
        }

        public Builder addModelClasses(Class... classes) {
            return this;
        }

        public Configuration create() {
            return new Configuration(this);
        }
    }
}
