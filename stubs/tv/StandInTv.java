/*
 * Stand-in for the TV, a device that can't be had here. Run it beside the app with
 * `java stubs/tv/StandInTv.java [name]` and point the app's discovery at 127.0.0.1
 * (system property tvremote.broadcast). It answers each datagram on 127.0.0.1 UDP port 9741
 * with "TVREMOTE tcpPort name", accepts the app's TCP connection on that port and prints each
 * command line it receives.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class StandInTv {

    public static void main(String[] args) throws IOException {
        String name = args.length > 0 ? args[0] : "Stand-in TV";
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread discovery = new Thread(() -> answer(name, server.getLocalPort()));
        discovery.setDaemon(true);
        discovery.start();
        System.out.println(name + " waiting on " + server.getLocalSocketAddress());
        while (true) {
            try (Socket app = server.accept(); BufferedReader in = new BufferedReader(
                    new InputStreamReader(app.getInputStream(), StandardCharsets.UTF_8))) {
                System.out.println("connected " + app.getRemoteSocketAddress());
                for (String line; (line = in.readLine()) != null; ) {
                    System.out.println(line);
                }
                System.out.println("disconnected");
            }
        }
    }

    private static void answer(String name, int port) {
        byte[] reply = ("TVREMOTE " + port + " " + name).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket(9741, InetAddress.getLoopbackAddress())) {
            while (true) {
                DatagramPacket request = new DatagramPacket(new byte[256], 256);
                socket.receive(request);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
