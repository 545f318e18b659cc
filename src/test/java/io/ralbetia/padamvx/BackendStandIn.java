package io.ralbetia.padamvx;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Runs the backend stand-in (stubs/backend) on a free local port for one test class.
 */
public final class BackendStandIn implements AutoCloseable {
    public final int port;
    public final String url;
    private final Process process;
    private final File log;

    public BackendStandIn() throws IOException, InterruptedException {
        this("stubs/backend/seed.json");
    }

    /** Seeded from the given seed file. */
    public BackendStandIn(String seed) throws IOException, InterruptedException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        log = File.createTempFile("backend-stand-in", ".log");
        process = new ProcessBuilder(java, "stubs/backend/Backend.java", String.valueOf(port), seed)
                .redirectErrorStream(true).redirectOutput(log).start();
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                    throw new IOException("the backend stand-in did not start: see " + log);
                }
                Thread.sleep(200);
            }
        }
    }

    /** How many calls of the API function the stand-in has answered (its log has a line for each, written once the answer is sent). */
    public long served(String function) {
        try {
            return Files.readAllLines(log.toPath()).stream().filter(line -> line.contains("/api/" + function)).count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        process.destroy();
    }
}
