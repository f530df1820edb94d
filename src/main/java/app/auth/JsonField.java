package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

/** JSON name of a field, with the other names it is read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String value();

    String[] alternate() default {};

    /** Gson that names fields by their JsonField, and reading that takes the alternate names. */
    final class Json {
        /**
         * Both writing and reading use the JsonField name; alternates are honoured only by read.
         */
        public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(f -> {
            JsonField name = f.getAnnotation(JsonField.class);
            // Fields without the annotation keep their Java name.
            return name == null ? f.getName() : name.value();
        }).create();

        /** Reads an object of the type; a field missing under its name takes the first alternate present. */
        public static <T> T read(Gson gson, JsonObject json, Class<T> type) {
            // Walks the superclasses too, so inherited annotated fields also get their alternates.
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    JsonField name = f.getAnnotation(JsonField.class);
                    if (name != null && !json.has(name.value())) {
                        for (String alternate : name.alternate()) {
                            if (json.has(alternate)) {
                                // Changes the JsonObject passed in; the first alternate present in
                                // the array wins.
                                json.add(name.value(), json.get(alternate));
                                break;
                            }
                        }
                    }
                }
            }
            return gson.fromJson(json, type);
        }
    }
}
