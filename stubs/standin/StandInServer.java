/*
 * A stand-in for the transaction server that the library talks to, which cannot be had here. It
 * speaks the wire format of shared/PROTOCOL.md over plain TCP/IP and, when a TLS port is set,
 * over TLS, on localhost only, and computes every reply from the request and its own state.
 * It uses the JDK alone. Start it with: java stubs/standin/StandInServer.java stubs/standin.properties
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Settings (a properties file, or Properties in a test):
 * port (0 picks a free one), datastore, transactions (NAME[:conv][:delayMillis], comma
 * separated), users (USER/PASSWORD, comma separated; none set means no check), tlsPort,
 * keystore and keystorePassword.
 */
public class StandInServer {

	private static final Charset EBCDIC = Charset.forName("CP037");
	private static final Charset ASCII = Charset.forName("ISO-8859-1");
	private static final byte CSM_RESP = 0x20, CSM_CONV = 0x40, CSM_PLAVAIL = 0x10, CSM_ASYNC = (byte) 0x80;
	private static final byte RSM_RACF = 0x40, RSM_OTMA = (byte) 0x80;

	/** One transaction: conversational or not, its delay, and whether it is stopped. */
	private static class Transaction {
		boolean conversational;
		long delay;
		boolean stopped;
	}

	private final String datastore;
	private final Map<String, Transaction> transactions = new LinkedHashMap<>();
	private final Map<String, String> users = new HashMap<>();
	private final Map<String, ArrayDeque<List<byte[]>>> queues = new HashMap<>();
	private final Set<String> conversations = new HashSet<>();
	/** The open connections' inputs, and those of them whose request is read but not yet answered. */
	private final Set<InputStream> inputs = new HashSet<>(), unanswered = new HashSet<>();
	private final ServerSocket serverSocket;
	private ServerSocket tlsServerSocket;
	private int generatedIds;

	/**
	 * Opens the listening sockets on localhost; start() begins to accept.
	 */
	public StandInServer(Properties settings) throws Exception {
		datastore = settings.getProperty("datastore", "MYDSTRNM");
		for (String entry : settings.getProperty("transactions", "").split(",")) {
			String[] parts = entry.trim().split(":");
			if (parts[0].isEmpty()) {
				continue;
			}
			Transaction transaction = new Transaction();
			for (int i = 1; i < parts.length; i++) {
				if (parts[i].equalsIgnoreCase("conv")) {
					transaction.conversational = true;
				} else {
					transaction.delay = Long.parseLong(parts[i]);
				}
			}
			transactions.put(parts[0].toUpperCase(), transaction);
		}
		for (String entry : settings.getProperty("users", "").split(",")) {
			String[] parts = entry.trim().split("/");
			if (parts.length == 2) {
				users.put(parts[0].toUpperCase(), parts[1]);
			}
		}
		InetAddress localhost = InetAddress.getLoopbackAddress();
		serverSocket = new ServerSocket(Integer.parseInt(settings.getProperty("port", "9999")), 50, localhost);
		if (settings.getProperty("tlsPort") != null) {
			char[] password = settings.getProperty("keystorePassword", "").toCharArray();
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			try (InputStream in = new FileInputStream(settings.getProperty("keystore"))) {
				keyStore.load(in, password);
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagers.init(keyStore, password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keyManagers.getKeyManagers(), null, null);
			tlsServerSocket = context.getServerSocketFactory().createServerSocket(
				Integer.parseInt(settings.getProperty("tlsPort")), 50, localhost);
		}
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public int getTlsPort() {
		return tlsServerSocket.getLocalPort();
	}

	/** Accepts connections on background threads. */
	public void start() {
		accept(serverSocket);
		if (tlsServerSocket != null) {
			accept(tlsServerSocket);
		}
	}

	/** Closes the listening sockets. */
	public void stop() throws IOException {
		serverSocket.close();
		if (tlsServerSocket != null) {
			tlsServerSocket.close();
		}
	}

	private void accept(ServerSocket listener) {
		Thread thread = new Thread(() -> {
			while (!listener.isClosed()) {
				try {
					Socket socket = listener.accept();
					Thread worker = new Thread(() -> serve(socket));
					worker.setDaemon(true);
					worker.start();
				} catch (IOException e) {
					// closed by stop()
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	/** Answers the requests of one connection until the client closes it. */
	private void serve(Socket socket) {
		String[] connectionClientId = { null };
		DataInputStream in = null;
		try (Socket s = socket) {
			in = new DataInputStream(s.getInputStream());
			synchronized (this) {
				inputs.add(in);
			}
			OutputStream out = s.getOutputStream();
			while (true) {
				int llll;
				try {
					llll = in.readInt();
				} catch (EOFException e) {
					return;
				}
				synchronized (this) {
					unanswered.add(in);
				}
				byte[] request = new byte[llll];
				ByteBuffer.wrap(request).putInt(llll);
				in.readFully(request, 4, llll - 4);
				byte[] reply;
				synchronized (this) {
					unanswered.remove(in);
					reply = answer(request, in, connectionClientId);
					notifyAll(); // wakes a RESUMETPIPE that waits for this answer
				}
				if (reply != null) {
					out.write(reply);
					out.flush();
				}
				if (request[4 + 18] == 0) {
					return; // a transaction socket is closed after its reply
				}
			}
		} catch (Exception e) {
			// the client went away
		} finally {
			synchronized (this) {
				inputs.remove(in);
				unanswered.remove(in);
			}
		}
	}

	/** The request's fields, read from its IRM and data segments. */
	private static class Request {
		Charset charset;
		String exitId, clientId, trancode, datastore, group, user, password;
		byte f1, f3, f4, f5;
		List<byte[]> segments = new ArrayList<>();
	}

	private Request parse(byte[] request) {
		Request r = new Request();
		int irm = 4;
		int irmLength = ByteBuffer.wrap(request, irm, 2).getShort();
		r.charset = new String(request, irm + 4, 8, EBCDIC).startsWith("*") ? EBCDIC : ASCII;
		r.exitId = field(r, request, irm + 4);
		r.clientId = field(r, request, irm + 20);
		r.f5 = request[irm + 16];
		r.f1 = request[irm + 28];
		r.f3 = request[irm + 30];
		r.f4 = request[irm + 31];
		r.trancode = field(r, request, irm + 32);
		r.datastore = field(r, request, irm + 40);
		r.group = field(r, request, irm + 56);
		r.user = field(r, request, irm + 64);
		r.password = field(r, request, irm + 72);
		int position = irm + irmLength;
		while (position + 4 <= request.length) {
			int ll = ByteBuffer.wrap(request, position, 2).getShort() & 0xFFFF;
			if (ll <= 4) {
				break;
			}
			byte[] data = new byte[ll - 4];
			System.arraycopy(request, position + 4, data, 0, data.length);
			r.segments.add(data);
			position += ll;
		}
		return r;
	}

	private static String field(Request r, byte[] bytes, int offset) {
		return new String(bytes, offset, 8, r.charset).trim();
	}

	/** Computes the reply to one request, or null where none is sent. */
	private synchronized byte[] answer(byte[] bytes, InputStream in, String[] connectionClientId) throws Exception {
		Request r = parse(bytes);
		boolean type2 = r.exitId.equals("*HWSCS1*");
		if (!r.datastore.equalsIgnoreCase(datastore)) {
			return rsm(r, (byte) 0, (byte) 0, 4, 72);
		}
		if (!users.isEmpty()) {
			String password = users.get(r.user.toUpperCase());
			if (password == null || !password.equals(r.password)) {
				int racfReturnCode = password == null ? 4 : 8;
				if (type2) {
					return type2Reply(r, "<cmdsecerr><saf><rc>8</rc><racfrc>" + racfReturnCode
						+ "</racfrc><racfrsn>0</racfrsn></saf><exit><rc>0</rc><userdata>" + r.user
						+ "</userdata></exit></cmdsecerr>");
				}
				return rsm(r, RSM_RACF, (byte) racfReturnCode, 8, 40);
			}
		}
		if (type2) {
			return type2Command(r);
		}
		String clientId = r.clientId;
		if (clientId.isEmpty()) {
			if (connectionClientId[0] == null) {
				connectionClientId[0] = String.format("GEN%05d", ++generatedIds);
			}
			clientId = connectionClientId[0];
		}
		ArrayDeque<List<byte[]>> queue = queues.computeIfAbsent(clientId, k -> new ArrayDeque<>());
		switch (r.f4) {
		case 0x20: // SENDRECV
		case 0x53: // SENDONLY
		case 0x4D: // SENDONLY callout response
		case 0x4B: // SENDONLYACK
		case 0x4C: // SENDONLYACK callout response
			String trancode = r.segments.isEmpty() ? r.trancode
				: new String(r.segments.get(0), 0, Math.min(8, r.segments.get(0).length), r.charset).trim();
			Transaction transaction = transactions.get(trancode.toUpperCase());
			if (transaction == null || transaction.stopped) {
				return r.f4 == 0x53 || r.f4 == 0x4D ? null
					: rsm(r, RSM_OTMA, (byte) (transaction == null ? 29 : 25), 16, 0x1A);
			}
			List<byte[]> output = new ArrayList<>(r.segments);
			if (!output.isEmpty()) {
				byte[] first = output.get(0);
				output.set(0, java.util.Arrays.copyOfRange(first, Math.min(8, first.length), first.length));
			}
			await(transaction.delay, () -> true);
			if (r.f4 != 0x20) {
				queue.add(output);
				return r.f4 == 0x4B || r.f4 == 0x4C ? reply(r, new ArrayList<byte[]>(), csmFlags(r, clientId, queue)) : null;
			}
			if (transaction.conversational) {
				conversations.add(clientId);
			}
			ByteArrayOutputStream blocks = new ByteArrayOutputStream();
			if ((r.f1 & 0x80) != 0) {
				blocks.write(block(r, "*REQMOD*", (trancode + "MOD").substring(0, Math.min(8, trancode.length() + 3))));
			}
			if ((r.f1 & 0x40) != 0) {
				blocks.write(block(r, "*GENCID*", clientId));
			}
			return reply(r, output, blocks.toByteArray(), csmFlags(r, clientId, queue));
		case 0x52: // RESUMETPIPE
			// requests that other connections sent earlier are answered first; with
			// RESUME_TPIPE_SINGLE_WAIT (16) an empty queue is waited on as well
			await(1000, () -> otherRequestsWait(in) || (r.f5 & 16) != 0 && queue.isEmpty());
			List<byte[]> queued = queue.poll();
			if (queued == null) {
				return rsm(r, (byte) 0, (byte) 0, 32, 0);
			}
			return reply(r, queued, (byte) (csmFlags(r, clientId, queue) | CSM_ASYNC));
		case 0x44: // ENDCONVERSATION
			conversations.remove(clientId);
			return reply(r, new ArrayList<byte[]>(), (byte) 0);
		case 0x43: // CANCELTIMER
			return rsm(r, (byte) 0, (byte) 0, 0, 59);
		default: // ACK, NAK
			return reply(r, new ArrayList<byte[]>(), csmFlags(r, clientId, queue));
		}
	}

	/** Waits while the condition holds, for millis at most; unlike sleep, lets other connections be answered meanwhile. */
	private void await(long millis, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		for (long left = millis; left > 0 && condition.getAsBoolean(); left = end - System.currentTimeMillis()) {
			wait(left);
		}
	}

	/** Whether another connection has a request that is received and not yet being answered. */
	private boolean otherRequestsWait(InputStream own) {
		for (InputStream other : inputs) {
			try {
				if (other != own && (unanswered.contains(other) || other.available() > 0)) {
					return true;
				}
			} catch (IOException e) {
				// that connection is closing
			}
		}
		return false;
	}

	private byte csmFlags(Request r, String clientId, ArrayDeque<List<byte[]>> queue) {
		int flags = (r.f3 == 1 && r.f4 != 0x41 && r.f4 != 0x4E ? CSM_RESP : 0)
			| (conversations.contains(clientId) ? CSM_CONV : 0) | (queue.isEmpty() ? 0 : CSM_PLAVAIL);
		return (byte) flags;
	}

	private static byte[] block(Request r, String id, String value) {
		ByteBuffer block = ByteBuffer.allocate(20);
		block.putShort((short) 20).putShort((short) 0).put(pad(r, id)).put(pad(r, value));
		return block.array();
	}

	private static byte[] pad(Request r, String value) {
		return String.format("%-8s", value).substring(0, 8).getBytes(r.charset);
	}

	private static byte[] reply(Request r, List<byte[]> segments, byte csmFlag1) throws IOException {
		return reply(r, segments, new byte[0], csmFlag1);
	}

	/** A reply of data segments and blocks, ended by a CSM. */
	private static byte[] reply(Request r, List<byte[]> segments, byte[] blocks, byte csmFlag1) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] segment : segments) {
			body.write(ByteBuffer.allocate(4).putShort((short) (segment.length + 4)).putShort((short) 0).array());
			body.write(segment);
		}
		body.write(blocks);
		body.write(ByteBuffer.allocate(4).putShort((short) 12).put(csmFlag1).put((byte) 0).array());
		body.write(pad(r, "*CSMOKY*"));
		return withLlll(body.toByteArray());
	}

	private static byte[] rsm(Request r, byte flag, byte byte3, int returnCode, int reasonCode) {
		ByteBuffer rsm = ByteBuffer.allocate(24);
		rsm.putInt(24).putShort((short) 20).put(flag).put(byte3).put(pad(r, "*REQSTS*")).putInt(returnCode).putInt(reasonCode);
		return rsm.array();
	}

	private static byte[] withLlll(byte[] body) {
		return ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array();
	}

	/** Answers QRY TRAN NAME(p), UPD TRAN NAME(x) STOP(Q) or START(Q), else a syntax error. */
	private byte[] type2Command(Request r) throws IOException {
		String command = r.segments.isEmpty() ? "" : new String(r.segments.get(0), r.charset).trim();
		Matcher matcher = Pattern.compile("(?i)(QRY|UPD)\\s+(TRAN)\\s+NAME\\(([^)]*)\\)\\s*(?:(STOP|START)\\(Q\\))?\\s*")
			.matcher(command);
		if (!matcher.matches() || (matcher.group(1).equalsIgnoreCase("UPD") == (matcher.group(4) == null))) {
			return type2Reply(r, "<cmdsyntax>" + escape(command) + "</cmdsyntax><cmddtd>" + "QRY TRAN NAME(name) | UPD TRAN NAME(name) STOP(Q) | START(Q)"
				+ "</cmddtd><cmdtext>The command verb or keyword is not known</cmdtext>");
		}
		String verb = matcher.group(1).toUpperCase();
		String pattern = matcher.group(3).toUpperCase();
		String regex = "\\Q" + pattern.replace("*", "\\E.*\\Q") + "\\E";
		List<String> matches = new ArrayList<>();
		for (String name : transactions.keySet()) {
			if (name.matches(regex)) {
				matches.add(name);
			}
		}
		String member = "<typ>IMS</typ><styp>DBDC</styp><vsn>1</vsn><jobname>" + datastore + "</jobname>";
		StringBuilder xml = new StringBuilder();
		String time = new SimpleDateFormat("yyyy.DDD HH:mm:ss.SSS").format(new Date());
		// statime and stotime both get the one time taken above, so here they always match,
		// whereas the IMS Operations Manager reports the start and the end of command processing
		// separately.
		xml.append("<ctl><omname>OM1OM</omname><omvsn>1</omvsn><xmlvsn>1</xmlvsn><statime>").append(time)
			.append("</statime><stotime>").append(time).append("</stotime><staseq>1</staseq><stoseq>1</stoseq>")
			.append("<rqsttkn1>").append(r.user).append("</rqsttkn1><rc>").append(matches.isEmpty() ? "0200000C" : "00000000")
			.append("</rc><rsn>").append(matches.isEmpty() ? "00003000" : "00000000").append("</rsn></ctl>");
		xml.append("<cmd><master>").append(datastore).append("</master><userid>").append(r.user)
			.append("</userid><verb>").append(verb).append("</verb><kwd>TRAN</kwd><input>").append(escape(command))
			.append("</input></cmd>");
		if (matches.isEmpty()) {
			xml.append("<cmderr><mbr name=\"").append(datastore).append("\">").append(member)
				.append("<rc>00000010</rc><rsn>00000014</rsn><rsntxt>No resources found</rsntxt></mbr></cmderr>");
			return type2Reply(r, xml.toString());
		}
		if (verb.equals("UPD")) {
			boolean stop = matcher.group(4).equalsIgnoreCase("STOP");
			xml.append("<msgdata><mbr name=\"").append(datastore).append("\">").append(member);
			for (String name : matches) {
				transactions.get(name).stopped = stop;
				xml.append("<msg>TRAN ").append(name).append(stop ? " STOPPED" : " STARTED").append("</msg>");
			}
			xml.append("</mbr></msgdata>");
			return type2Reply(r, xml.toString());
		}
		xml.append("<cmdclients><mbr name=\"").append(datastore).append("\">").append(member).append("</mbr></cmdclients>");
		xml.append("<cmdrsphdr><hdr slbl=\"TRAN\" llbl=\"Trancode\" scope=\"LCL\" sort=\"a\" key=\"1\" scroll=\"no\" len=\"8\" dtype=\"CHAR\" align=\"left\"/>")
			.append("<hdr slbl=\"STT\" llbl=\"Status\" scope=\"LCL\" sort=\"n\" key=\"0\" scroll=\"yes\" len=\"8\" dtype=\"CHAR\" align=\"left\"/></cmdrsphdr><cmdrspdata>");
		for (String name : matches) {
			xml.append("<rsp>TRAN(").append(name).append(") STT(").append(transactions.get(name).stopped ? "STOQ" : "")
				.append(")</rsp>");
		}
		return type2Reply(r, xml.append("</cmdrspdata>").toString());
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** An imsout document in data segments of at most 32,000 bytes, ended by a CSM. */
	private static byte[] type2Reply(Request r, String content) throws IOException {
		byte[] xml = ("<?xml version=\"1.0\"?>\n<imsout>\n" + content + "\n</imsout>").getBytes(r.charset);
		List<byte[]> segments = new ArrayList<>();
		for (int i = 0; i < xml.length; i += 32000) {
			segments.add(java.util.Arrays.copyOfRange(xml, i, Math.min(xml.length, i + 32000)));
		}
		return reply(r, segments, (byte) 0);
	}

	/** Starts the stand-in with the settings file named first on the command line. */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "stubs/standin.properties")) {
			settings.load(in);
		}
		StandInServer server = new StandInServer(settings);
		server.start();
		System.out.println("Stand-in server listening on localhost port " + server.getPort()
			+ (server.tlsServerSocket != null ? ", TLS port " + server.getTlsPort() : ""));
		Thread.currentThread().join();
	}
}
