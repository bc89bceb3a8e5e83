package app.core;

// Empty base of the app.marker interfaces.
public interface BaseInterface {
}
