/*
 * Starts one StandInServer per JVM on the first call and points the JVM's default TLS trust
 * settings at the trust store it reports; synchronized stops two concurrent first calls from
 * starting two servers.
 */
package standin;

import java.io.File;

/**
 * The one stand-in server of a test JVM (tests and the start command): the runner keeps this package out of
 * Robolectric's sandboxes, so every sandbox sees the same server, whose throwaway certificate the JVM trusts
 * before any TLS is used.
 */
public final class Shared {
    private static StandInServer server;

    private Shared() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                File cert = new File("app/target/standin/cert.pem").getAbsoluteFile();
                cert.getParentFile().mkdirs();
                server = StandInServer.start(0, cert.toPath(), true, null);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            // Reached only after a successful start. A failed start throws with server still null,
            // so the next call tries again.
            System.setProperty("javax.net.ssl.trustStore", server.trustStorePath().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return server;
    }
}
