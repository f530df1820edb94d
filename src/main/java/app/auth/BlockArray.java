/*
 * Exposes a given Block array as a BlockSource through one public field.
 */
package app.auth;

public final class BlockArray implements BlockSource {
    public final Block[] entries;

    public BlockArray(Block[] entries) {
        this.entries = entries;
    }
}
