// Stand-in of the app's API server, for running and testing the app on this machine.
package apiserver;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import org.json.*;

public class ApiServer implements HttpHandler {
  static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
  File images;
  JSONObject settings;
  JSONArray categories;
  List<JSONObject> walls, gifs, users = new ArrayList<JSONObject>();

  ApiServer(File dir) throws Exception {
    JSONObject d = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), "UTF-8"));
    images = new File(dir, "images");
    settings = d.getJSONObject("settings");
    categories = d.getJSONArray("categories");
    walls = sort(list(d.getJSONArray("wallpapers")), "id");
    gifs = new ArrayList<JSONObject>();
    for (int i = 1; new File(images, "gif_" + i + ".gif").isFile(); i++) gifs.add(new JSONObject().put("id", "" + i).put("image", "gif_" + i + ".gif"));
    for (JSONObject w : walls) {
      String type = w.getString("type");
      w.put("image", "wall_" + w.get("id") + ".png").put("cat_name", "");
      w.put("size", new File(images, w.getString("image")).length() + " B");
      w.put("resolution", type.equals("Portrait") ? "1080x1920" : type.equals("Landscape") ? "1920x1080" : "1080x1080");
      for (JSONObject c : list(categories)) if (c.get("id").equals(w.get("cat_id"))) w.put("cat_name", c.get("name"));
    }
  }

  /** Serves the stand-in on 127.0.0.1:port with the data.json and images of dir. */
  public static HttpServer start(int port, File dir) throws Exception {
    HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    h.createContext("/", new ApiServer(dir));
    h.start();
    return h;
  }

  public static void main(String[] args) throws Exception {
    start(8480, new File("stubs/apiserver"));
    System.out.println("API server stand-in at http://127.0.0.1:8480/api");
  }

  public void handle(HttpExchange ex) throws IOException {
    String p = ex.getRequestURI().getPath(), n = p.replaceFirst("^/images/", ""), t = "image/png";
    byte[] b = "Not found".getBytes();
    int code = 200;
    if (p.equals("/api")) {
      t = "application/json";
      String out = "{\"success\":\"0\",\"message\":\"Bad request\"}";
      try {
        String body = new BufferedReader(new InputStreamReader(ex.getRequestBody(), "UTF-8")).readLine();
        out = answer(form(body == null ? "" : body)).toString();
      } catch (Exception e) {
      }
      b = out.getBytes("UTF-8");
    } else if (n.matches("\\w+\\.\\w+") && new File(images, n).isFile()) {
      b = Files.readAllBytes(new File(images, n).toPath());
      if (n.endsWith(".gif")) t = "image/gif";
    } else {
      code = 404;
      t = "text/plain";
    }
    ex.getResponseHeaders().set("Content-Type", t);
    ex.sendResponseHeaders(code, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }

  static JSONObject form(String body) throws Exception {
    JSONObject f = new JSONObject();
    for (String kv : body.split("&")) {
      String[] p = kv.split("=", 2);
      String k = URLDecoder.decode(p[0], "UTF-8"), v = p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "";
      f.put(k, k.equals("password") ? v : v.trim());
    }
    return f;
  }

  synchronized JSONObject answer(JSONObject f) throws Exception {
    String m = f.optString("method"), type = f.optString("type"), o = f.optString("order");
    String email = f.optString("email"), pw = f.optString("password");
    int page = Math.max(1, f.optInt("page")), from = page * 6 - 6, to = page * 6;
    JSONObject r = res("1", "OK"), u = find("id", f.optString("user_id")), e = find("email", email);
    if (m.endsWith("_profile") && u == null) return res("0", "User not found");
    if (m.equals("get_app_details")) {
      r = new JSONObject(settings.toString()).put("success", "1").put("message", "OK");
    } else if (m.equals("get_home")) {
      List<JSONObject> l = walls(type, "", ""), ft = new ArrayList<JSONObject>();
      for (JSONObject w : l) if (w.optBoolean("featured")) ft.add(w);
      r.put("featured", arr(ft, 0, 99)).put("latest", arr(l, 0, 10));
      r.put("popular", arr(sort(l, "views"), 0, 10)).put("categories", categories);
    } else if (m.equals("get_wallpapers")) {
      String key = o.equals("popular") ? "views" : o.equals("rated") ? "rating" : "id";
      r.put("wallpapers", arr(sort(walls(type, f.optString("cat_id"), ""), key), from, to));
    } else if (m.equals("get_categories")) {
      r.put("categories", categories);
    } else if (m.equals("get_gifs")) {
      r.put("gifs", arr(gifs, from, to));
    } else if (m.equals("search")) {
      r.put("wallpapers", arr(walls(type, "", f.optString("search").toLowerCase()), from, to));
    } else if (m.equals("user_register") || m.equals("edit_profile")) {
      if (!email.matches(EMAIL)) return res("0", "Invalid email format");
      if (e != null && e != u) return res("0", "Email address already used");
      if (u == null) users.add(u = new JSONObject().put("id", "" + (users.size() + 1)));
      u.put("name", f.optString("name")).put("email", email);
      if (!pw.isEmpty()) u.put("password", pw);
      r = res("1", m.equals("edit_profile") ? "Profile updated" : "Registered successfully").put("user", user(u));
    } else if (m.equals("user_login")) {
      if (e == null || !e.get("password").equals(pw)) return res("0", "Invalid email or password");
      r = res("1", "Login successful").put("user", user(e));
    } else if (m.equals("user_profile")) {
      r.put("user", user(u));
    } else if (m.equals("forgot_pass")) {
      r = e == null ? res("0", "Email not found") : res("1", "A password reset link was sent to your email");
    } else {
      r = res("0", "Unknown method");
    }
    return r;
  }

  static JSONObject res(String success, String message) throws Exception {
    return new JSONObject().put("success", success).put("message", message);
  }

  static JSONObject user(JSONObject u) throws Exception {
    return new JSONObject(u, new String[] {"id", "name", "email"});
  }

  JSONObject find(String key, String value) {
    for (JSONObject u : users) if (u.optString(key).equalsIgnoreCase(value)) return u;
    return null;
  }

  /** Wallpapers of a type and category ("" = any) whose tags or category name contain q. */
  List<JSONObject> walls(String type, String cat, String q) {
    List<JSONObject> l = new ArrayList<JSONObject>();
    for (JSONObject w : walls)
      if ((type.isEmpty() || w.optString("type").equalsIgnoreCase(type)) && (cat.isEmpty() || w.optString("cat_id").equals(cat))
          && (w.optString("tags") + "," + w.optString("cat_name")).toLowerCase().contains(q))
        l.add(w);
    return l;
  }

  static List<JSONObject> list(JSONArray a) throws Exception {
    List<JSONObject> l = new ArrayList<JSONObject>();
    for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
    return l;
  }

  static List<JSONObject> sort(List<JSONObject> l, final String key) {
    Collections.sort(l, new Comparator<JSONObject>() {
      public int compare(JSONObject a, JSONObject b) {
        return Double.compare(b.optDouble(key, 0), a.optDouble(key, 0));
      }
    });
    return l;
  }

  static JSONArray arr(List<?> l, int from, int to) {
    JSONArray a = new JSONArray();
    for (int i = from; i < Math.min(to, l.size()); i++) a.put(l.get(i));
    return a;
  }
}
