package app.state;

/**
 * The state with no super state: AbsSavedState.EMPTY_STATE.
 */
public final class EmptyState extends AbsSavedState {
}
