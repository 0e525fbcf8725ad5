// Stand-in for io.realm.RealmConfiguration (in-memory Realm replacement): the builder members the
// app calls. The name gives the realm's file path under the app's files folder (the key of its
// in-memory store), the modules give the classes it may hold, and the asset file is the seed read
// when the realm is first opened (format in RealmStore).
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final List<Object> modules;
    final String assetFile;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.assetFile = builder.assetFile;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private final List<Object> modules = new ArrayList<>();
        private String assetFile;

        public Builder() {
            Realm.checkInit();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                modules.add(baseModule);
            }
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    if (module != null) {
                        modules.add(module);
                    }
                }
            }
            return this;
        }

        public Builder assetFile(String assetFile) {
            if (assetFile == null || assetFile.isEmpty()) {
                throw new IllegalArgumentException("A non-empty asset file path must be provided");
            }
            this.assetFile = assetFile;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
