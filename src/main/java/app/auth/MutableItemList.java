package app.auth;

/** A growable list of items (content and size in the base list). */
public class MutableItemList extends androidx.collection.e {
}
