/*
 * Stand-in for the app's PHP server, which can't be had. It answers the app's requests on
 * 127.0.0.1:80 (stubs/hosts points the app's host names here) by path alone, POST form fields in,
 * JSON out: users are kept in memory, the content lists come from content.json beside this file,
 * images and PDFs are blank placeholders. SMS and e-mail are not sent: each message is printed
 * ("to <mobileno or emailid>: <text>") and kept in the outbox. It never grants a licence.
 */
package stub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class StubServer {

	/** The registered users by mobileno, each holding the fields the app sent. */
	public static final Map<String, Map<String, String>> users = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>());
	/** The mobile numbers whose purchase request was received. */
	public static final Set<String> purchases = Collections.synchronizedSet(new HashSet<String>());
	/** Every message that would have been sent by SMS or e-mail: "to <mobileno or emailid>: <text>". */
	public static final List<String> outbox = Collections.synchronizedList(new ArrayList<String>());

	private static final String[] LOGIN_FIELDS = {"fname", "dsubtitle", "mobileno", "dob", "licbranchno", "division"};
	private static final String[] INFO_FIELDS = {"fname", "dsubtitle", "emailid", "dob", "licbranchno", "division"};
	private static final List<String> BY_MOBILENO = Arrays.asList("/getuserinfoifexists.php", "/updateuserinformation.php", "/getmypoints.php");
	private static final String[] URL_FIELDS = {"description", "image", "pdf", "thumb"};
	private static HttpServer server;
	private static JSONObject content;
	private static byte[] png, pdf;

	/** Starts listening on 127.0.0.1:80; does nothing when already started. */
	public static synchronized void start() {
		if (server != null)
			return;
		try {
			content = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/stub/content.json")), "UTF-8"));
			png = makePng();
			pdf = makePdf();
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", new HttpHandler() {
				public void handle(HttpExchange exchange) throws IOException {
					serve(exchange);
				}
			});
			server.start();
		} catch (Exception e) {
			throw new RuntimeException("The server stand-in could not start", e);
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.endsWith(".png") || path.endsWith(".jpg")) {
				reply(exchange, 200, "image/png", png);
			} else if (path.endsWith(".pdf")) {
				reply(exchange, 200, "application/pdf", pdf);
			} else {
				JSONObject json = answer(path, form(exchange), exchange.getRequestHeaders().getFirst("Host"));
				if (json == null)
					reply(exchange, 404, "text/plain", ("No such page: " + path).getBytes("UTF-8"));
				else
					reply(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes("UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(exchange, 500, "text/plain", e.toString().getBytes("UTF-8"));
		}
	}

	/** The JSON answer for a path and the form fields sent to it, or null for an unknown path. */
	private static JSONObject answer(String path, Map<String, String> in, String host) throws JSONException {
		JSONObject out = new JSONObject();
		String mobileno = field(in, "mobileno");
		String key = BY_MOBILENO.contains(path) ? (users.containsKey(mobileno) ? mobileno : null) : keyOfEmail(field(in, "emailid"));
		Map<String, String> user = key == null ? null : users.get(key);
		switch (path) {
		case "/checklogin123456.php":
		case "/checklogin123.php":
			if (user != null && !field(user, "imei").equals(field(in, "imei")))
				user = null;
			copy(out.put("success", user != null ? 1 : 0), user, LOGIN_FIELDS);
			return out.put("licence", "no");
		case "/getuserinfoifexists.php":
			out.put("success", user != null ? 1 : 0).put("message", user != null ? "already registered" : "a new user");
			copy(out, user, INFO_FIELDS);
			return out.put("licence", "no");
		case "/uploadinformationuser5.php":
		case "/uploadinformation5.php":
			if (mobileno.isEmpty())
				return out.put("success", 0).put("message", "No mobile number");
			save(mobileno, in);
			return out.put("success", 1).put("message", "Information saved");
		case "/updateprofile9.php":
		case "/updateprofile10.php":
		case "/updateuserinformation.php":
			if (user == null)
				return out.put("success", 0).put("message", "No such user");
			save(key, in);
			return out.put("success", 1).put("message", "Profile updated");
		case "/fetchdatanewdevice.php":
			copy(out.put("success", user != null ? 1 : 0), user, LOGIN_FIELDS);
			return out;
		case "/uploadinformationnewdevice.php":
			if (user != null)
				save(key, Collections.singletonMap("imei", field(in, "imei")));
			return out.put("success", user != null ? 1 : 0);
		case "/sendverificationcodenew.php":
		case "/sendverificationcode.php":
		case "/sendverificationcodenewdevice.php":
			String text = "Your Bimadeep Buddy verification code is " + field(in, "verificationcode");
			for (String to : new String[] {mobileno, field(in, "emailid")})
				if (!to.isEmpty())
					send(to, text);
			return out.put("success", 1);
		case "/getmypoints.php":
			if (user == null)
				return out.put("success", 0).put("message", "No such user").put("points", 0);
			String refcode = new StringBuilder(mobileno).reverse().toString();
			int referred = 0;
			synchronized (users) {
				for (Map<String, String> other : users.values())
					if (refcode.equals(other.get("refcode")))
						referred++;
			}
			return out.put("success", 1).put("message", "Your reward points").put("points", referred);
		case "/purchaseandemail5.php":
			if (purchases.add(mobileno))
				return out.put("success", 1).put("message", "Request received");
			return out.put("success", 0).put("message", "Request already received");
		case "/getnotificationlist.php":
			return out.put("subject", content.getJSONArray("subject"));
		default:
			JSONArray stored = content.getJSONObject("lists").optJSONArray(path);
			if (stored == null)
				return null;
			JSONArray rows = new JSONArray();
			for (int i = 0; i < stored.length(); i++) {
				JSONObject row = new JSONObject(stored.getJSONObject(i).toString());
				for (String name : URL_FIELDS)
					row.put(name, "http://" + host + row.getString(name));
				rows.put(row);
			}
			return out.put("mdc", rows);
		}
	}

	private static String field(Map<String, String> map, String name) {
		String value = map == null ? null : map.get(name);
		return value == null ? "" : value;
	}

	private static void copy(JSONObject out, Map<String, String> user, String[] names) throws JSONException {
		for (String name : names)
			out.put(name, field(user, name));
	}

	private static String keyOfEmail(String emailid) {
		synchronized (users) {
			for (Map.Entry<String, Map<String, String>> user : users.entrySet())
				if (!emailid.isEmpty() && emailid.equals(user.getValue().get("emailid")))
					return user.getKey();
		}
		return null;
	}

	/** Stores the fields sent laid over those stored under key, under the (new) mobileno. */
	private static void save(String key, Map<String, String> in) {
		Map<String, String> saved = new HashMap<String, String>();
		Map<String, String> user = users.remove(key);
		if (user != null)
			saved.putAll(user);
		saved.putAll(in);
		users.put(field(saved, "mobileno").isEmpty() ? key : field(saved, "mobileno"), saved);
	}

	private static void send(String to, String text) {
		String line = "to " + to + ": " + text;
		System.out.println(line);
		outbox.add(line);
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> in = new HashMap<String, String>();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream stream = exchange.getRequestBody();
		byte[] buffer = new byte[4096];
		for (int n; (n = stream.read(buffer)) > 0;)
			body.write(buffer, 0, n);
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
			int at = pair.indexOf('=');
			if (at > 0)
				in.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
		}
		return in;
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A 16x16 light grey PNG. */
	private static byte[] makePng() throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(pixels);
		for (int y = 0; y < 16; y++) {
			deflater.write(0);
			for (int x = 0; x < 16 * 3; x++)
				deflater.write(0xd0);
		}
		deflater.close();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		chunk(png, "IHDR", new byte[] {0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
		chunk(png, "IDAT", pixels.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes("US-ASCII"));
		crc.update(data);
		DataOutputStream out = new DataOutputStream(png);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}

	/** A one-page blank PDF. */
	private static byte[] makePdf() throws IOException {
		String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
				"<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>"};
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int at = pdf.length();
		pdf.append(xref).append("trailer\n<</Size 4/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
		return pdf.toString().getBytes("US-ASCII");
	}
}
