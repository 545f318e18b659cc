package reflection;

/** Makes a new instance of a type. */
public interface Bindable {
    Object construct();
}
