package app.auth;

/** One block of a block source. */
public interface Block {
}
