package textinput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The text input service of a window: at most one session at a time, talking to the platform
 * keyboard through platformService.
 */
public class TextInputService {
    /** The platform side: the commands sent to the keyboard and the callbacks of the field. */
    public static class PlatformInput {
        public static class Registry {
            public Object active;
        }

        public static class ConnectionHolder {
            public final Registry registry;
            public final Object connection;

            public ConnectionHolder(Registry registry, Object connection) {
                this.registry = registry;
                this.connection = connection;
            }
        }

        public ConnectionHolder connectionHolder;
        public Function1 onEditCommand = InputCallbacks.noEdit;
        public Function1 onImeAction = InputCallbacks.noAction;
        public TextFieldValue pendingState;
        public final List<InputCommand> sent = new ArrayList<>();

        public void sendCommand(InputCommand command) {
            sent.add(command);
        }
    }

    public final AtomicReference<TextInputSession> currentSession = new AtomicReference<>();
    public final PlatformInput platformService = new PlatformInput();

    /** Opens a session for value, replacing any other one. */
    public TextInputSession startInput(TextFieldValue value, ImeOptions options, Function1 onEditCommand, Function1 onImeAction) {
        platformService.pendingState = value;
        platformService.onEditCommand = onEditCommand;
        platformService.onImeAction = onImeAction;
        platformService.sendCommand(InputCommand.StartInput);
        TextInputSession session = new TextInputSession(this);
        currentSession.set(session);
        return session;
    }
}
