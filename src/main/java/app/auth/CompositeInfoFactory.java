package app.auth;

/** Info factory that asks its factories in turn. */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
