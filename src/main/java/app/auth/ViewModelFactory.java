/*
 * Returns a new ViewModelImpl for every request, whatever model class is asked for.
 */
package app.auth;

public final class ViewModelFactory implements ViewModelFactoryProvider {
    @Override
    public final ModelBase get(Class modelClass) {
        return new ViewModelImpl();
    }
}
