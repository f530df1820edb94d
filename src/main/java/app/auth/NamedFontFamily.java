package app.auth;

/** A font family known by its platform name. */
public class NamedFontFamily {
    public final String name;

    public NamedFontFamily(String name) {
        // name is kept as given; nothing checks that the platform knows it.
        this.name = name;
    }
}
