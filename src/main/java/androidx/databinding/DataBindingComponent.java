package androidx.databinding;

/**
 * The component interface the data-binding compiler generates next to the merged mapper; empty,
 * because the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
