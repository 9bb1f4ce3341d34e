package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.platform.app.InstrumentationRegistry;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import backend.BackendStandIn;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.activity.splash.SplashActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's start command (build/start): starts the backend stand-in with the programs and
 * members of a data file, points the app at it by its settings, launches the launcher as on a
 * fresh install under Robolectric (the app's host here) and prints the screen the app reaches:
 * the activity, its views' texts and the texts of its Compose screen.
 */
public final class StartCommand {

    public static void main(String[] args) {
        System.setProperty("start.data", args.length > 0 ? args[0] : "stubs/backend/programs.txt");
        // Robolectric hosts the app through JUnit's runner; the run is the launch below.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = PFAApplication.class)
    public static final class Launch {

        @Test
        public void launch() throws Exception {
            BackendStandIn backend = new BackendStandIn();
            backend.start();
            load(backend, Files.readAllLines(Paths.get(System.getProperty("start.data"))));
            File trustStore = backend.trustStore(File.createTempFile("backend", ".jks"));
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            backend.useAsProxy();
            MainApplication.setStringPref(PreferenceKeys.GATEWAY_URL, backend.gatewayUrl());
            // A screen the launcher starts as a task stack is seen by a monitor (Robolectric does
            // not record stacks); a single screen is recorded.
            Intent[] stack = new Intent[1];
            Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
                @Override
                public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                    stack[0] = intent;
                    return null;
                }
            };
            InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent[] next = new Intent[1];
            FromStart.idleUntil("the launcher to open a screen", () ->
                    (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                            || (next[0] = stack[0]) != null);
            Activity screen = FromStart.open(next[0]);
            FromStart.idleUntil("the screen", () -> true);
            System.out.println(screen.getClass().getName());
            print(screen.getWindow().getDecorView());
            backend.stop();
        }

        /** Lines "program <pk> <name>" and, under one, "member <pk> <username> <password> <first> <last>". */
        private static void load(BackendStandIn backend, List<String> lines) {
            BackendStandIn.Program program = null;
            for (String line : lines) {
                String[] f = line.trim().split("\\s+");
                if (f[0].equals("program")) {
                    program = backend.addProgram(Integer.parseInt(f[1]), f[2]);
                } else if (f[0].equals("member")) {
                    program.addMember(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5]);
                }
            }
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof RootForTest) {
                print(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private static void print(SemanticsNode node) {
            for (Object text : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) == null
                    ? List.of() : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                System.out.println("  " + text);
            }
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                System.out.println("  [" + node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()) + "]");
            }
            for (SemanticsNode child : node.getChildren()) {
                print(child);
            }
        }
    }
}
