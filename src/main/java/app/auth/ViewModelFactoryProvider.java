package app.auth;

/** Gives a view model for a requested class. */
public interface ViewModelFactoryProvider {
    /**
     * Returns the base type; callers cast to modelClass themselves.
     */
    ModelBase get(Class modelClass);
}
