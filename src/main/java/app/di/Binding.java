/*
 * Pairs a SwitchingProvider with an int index; both stay fixed after construction.
 */
package app.di;

public final class Binding {
    public final SwitchingProvider binding;
    public final int index;

    public Binding(SwitchingProvider module, int index) {
        this.index = index;
        this.binding = module;
    }
}
