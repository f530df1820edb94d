package app.auth;

/** Intrinsic sizes of a paragraph's text. */
public class TextIntrinsics {
}
