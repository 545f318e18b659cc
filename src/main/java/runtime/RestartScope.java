package runtime;

/**
 * The restartable part of a composition as UiComposer hands it out (see RecomposeScope).
 */
public class RestartScope extends RecomposeScope {
}
