package app.auth;

/** Styler from API 35, where the system draws apps edge to edge; styles as on API 30. */
public class StylerApi35 extends StylerApi30 {
}
