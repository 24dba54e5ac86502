/*
 * Checked exception for a multiblock definition that cannot be built; the given detail follows a
 * fixed prefix in the message.
 */
package aardvark.phytomining.multiblocks;

public class FuckedMultiBlockJsonException extends Exception {
    private static final long serialVersionUID = -5985222619442659765L;

    public FuckedMultiBlockJsonException(String errorMessage) {
        super("It's so fucked. "+errorMessage);
    }
}
