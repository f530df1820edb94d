package app.auth;

/** The plain view model the factory hands out. */
public final class ViewModelImpl extends ModelBase {
}
