package app.auth;

import java.util.HashMap;

/** Lists of values stored by key. */
public final class MultiValueStore extends HashMap<String, Object> {
}
