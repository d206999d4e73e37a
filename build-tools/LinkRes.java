import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Links the app's and the AARs' Android resources with Debian's aapt (v1) for Robolectric
 * (binary resources mode). Run by Maven (exec-maven-plugin, JDK single-file launcher):
 *
 *   java LinkRes.java key=value ...
 *     aars=@FILE          AAR files, ':'-separated (maven-dependency-plugin build-classpath)
 *     manifest=FILE       the app's AndroidManifest.xml (text); if it does not exist, a minimal
 *                         one is written for package=PKG (minSdk 24, targetSdk 34)
 *     res=DIR             the app's res/ (may be absent)
 *     assets=DIR          the app's assets/ (optional, may be absent)
 *     androidAll=JAR      Robolectric's android-all jar: its android.R$* constants give the
 *                         ids of framework resources newer than the API 29 framework-res.apk
 *     framework=APK       /usr/share/android-framework-res/framework-res.apk (API 29)
 *     aapt=PATH           aapt (v1), default "aapt"
 *     work=DIR            work dir (patched res copies, stub apk, resources.ap_, R.txt)
 *     rOut=DIR            R.java for the app package and every AAR package (final ids)
 *     testConfig=FILE     com/android/tools/test_config.properties to write for Robolectric
 *     appR=FILE           the app's own R.java: its ids are pinned, no app R class is written
 *     self=FILE           this source file (a change to it links again)
 *
 * What it works around (aapt v1 from Android 10 vs. AARs built by AGP 8 / aapt2):
 *  - framework resources added after API 29 (android:lStar, @android:color/system_*...):
 *    a stub "android" package with those names at their real (API 35) ids is passed as a
 *    second -I, so nothing has to be dropped;
 *  - <macro> (aapt2 only): references are inlined, definitions dropped;
 *  - <id name=".."/> in values: rewritten to <item type="id" name=".."/>;
 *  - <dimen>NN%</dimen>: rewritten to <item type="dimen">;
 *  - <attr format=".." name="android:x"/> in a declare-styleable: the format is dropped;
 *  - forward references "@id/x" in layouts/xml: rewritten to "@+id/x";
 *  - res/navigation (unknown to aapt v1): compiled as res/xml, R.navigation is added to the
 *    app's R class with the same ids.
 */
public class LinkRes {
  /**
   * Non-greedy with DOTALL, so each <macro> ends at its own </macro> even when its value spans
   * several lines.
   */
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");
  static final Map<String, Integer> stats = new TreeMap<>();

  public static void main(String[] a) throws Exception {
    long t0 = System.nanoTime();
    Map<String, String> o = new HashMap<>();
    // Every argument must contain '='. It is split at the first one, so values may hold '=', and a
    // repeated key keeps its last value.
    for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    String aarsArg = o.get("aars");
    // The list file is trimmed, or its trailing newline would stick to the last path.
    if (aarsArg.startsWith("@")) aarsArg = Files.readString(Paths.get(aarsArg.substring(1))).trim();
    List<Path> aars = new ArrayList<>();
    // Entries that are not .aar files are skipped. List order sets the numbered directory names
    // and the -S order below.
    for (String e : aarsArg.split(File.pathSeparator)) if (e.endsWith(".aar")) aars.add(Paths.get(e));
    Path manifest = Paths.get(o.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(o.get("res"));
    Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
    Path work = Paths.get(o.get("work")).toAbsolutePath();
    Path rOut = Paths.get(o.get("rOut"));
    String aapt = o.getOrDefault("aapt", "aapt");
    Path fw = Paths.get(o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Files.createDirectories(work);
    if (!Files.exists(manifest)) {
      // no manifest in the tree: a minimal one for package=...
      String pkg = o.get("package");
      if (pkg == null || pkg.isEmpty()) throw new IllegalArgumentException(manifest + " does not exist and no package= is given");
      manifest = work.resolve("AndroidManifest.xml");
      Files.writeString(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
          + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\">\n"
          + "  <uses-sdk android:minSdkVersion=\"24\" android:targetSdkVersion=\"34\"/>\n  <application/>\n</manifest>\n");
      System.out.println("[LinkRes] no manifest: wrote " + manifest);
    }
    String appPkg = pkgOf(Files.readString(manifest));

    // up to date? (same inputs as the last successful run, outputs still there)
    StringBuilder key = new StringBuilder(String.join("\n", a)).append('\n');
    // The key is every argument plus the size and modification time of each input. Any change, or
    // a file that appears or vanishes, forces a new link.
    for (Path p : new Path[] {manifest, fw}) stampOf(p, key);
    if (o.containsKey("appR")) stampOf(Paths.get(o.get("appR")), key);
    if (o.containsKey("self")) stampOf(Paths.get(o.get("self")), key);
    for (Path p : aars) stampOf(p, key);
    for (Path d : new Path[] {appRes, assets}) {
      if (d == null || !Files.isDirectory(d)) continue;
      // Sorted because walk order is not fixed and would otherwise change the key with no input
      // change.
      try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted().collect(Collectors.toList())) stampOf(p, key); }
    }
    Path stampFile = work.resolve("link.stamp");
    Path apkOut = work.resolve("resources.ap_");
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(key.toString()) && Files.exists(apkOut)
        && Files.isDirectory(rOut) && (!o.containsKey("testConfig") || Files.exists(Paths.get(o.get("testConfig"))))) {
      System.out.println("[LinkRes] up to date");
      return;
    }
    // Removed before any work and written again only at the very end, so a failed run is never
    // taken as up to date.
    Files.deleteIfExists(stampFile);

    // Cleared so files of a removed AAR or a deleted app resource do not stay among the linked
    // copies.
    deleteTree(work.resolve("res"));

    // 1. extract each AAR's res/ (and read package + R.txt)
    Map<String, String> macros = new HashMap<>();
    List<Path> resDirs = new ArrayList<>();
    Map<String, Map<String, List<String[]>>> libSymbols = new TreeMap<>(); // pkg -> type -> [kind,name]
    Set<String> shipsR = new HashSet<>();
    int idx = 0;
    List<Map.Entry<Path, byte[]>> pending = new ArrayList<>();
    for (Path aar : aars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        ZipEntry man = z.getEntry("AndroidManifest.xml");
        // null when the AAR has no manifest, or its manifest has no package attribute; such an AAR
        // gets no R class.
        String pkg = man == null ? null : pkgOf(new String(z.getInputStream(man).readAllBytes(), StandardCharsets.UTF_8));
        ZipEntry rtxt = z.getEntry("R.txt");
        // an AAR whose classes.jar already holds its R class (rare) keeps it
        ZipEntry cj = z.getEntry("classes.jar");
        if (pkg != null && cj != null) {
          String rc = pkg.replace('.', '/') + "/R.class";
          try (ZipInputStream jin = new ZipInputStream(z.getInputStream(cj))) {
            for (ZipEntry je; (je = jin.getNextEntry()) != null; ) if (je.getName().equals(rc)) { shipsR.add(pkg); break; }
          }
        }
        // getSize() is -1 when the size is unknown, which still passes. An empty R.txt and the
        // app's own package are skipped.
        if (pkg != null && rtxt != null && rtxt.getSize() != 0 && !pkg.equals(appPkg)) {
          Map<String, List<String[]>> types = libSymbols.computeIfAbsent(pkg, k -> new TreeMap<>());
          try (BufferedReader r = new BufferedReader(new InputStreamReader(z.getInputStream(rtxt), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
              // R.txt lines are "KIND TYPE NAME VALUE"; the limit of 4 keeps a styleable's "{
              // 0x.., 0x.. }" value whole.
              String[] p = line.trim().split("\\s+", 4);
              if (p.length < 4) continue;
              List<String[]> l = types.computeIfAbsent(p[1], k -> new ArrayList<>());
              // Several AARs may share a package, so a name is kept once, with the kind of the
              // first one seen.
              if (l.stream().noneMatch(x -> x[1].equals(p[2]))) l.add(new String[] {p[0], p[2]});
            }
          }
        }
        // The numbered prefix keeps two AARs with the same file name apart: index 7 and
        // "core-1.9.0.aar" give "007-core-1.9.0".
        Path dir = work.resolve("res").resolve(String.format("%03d-%s", idx++, aar.getFileName().toString().replaceAll("\\.aar$", "")));
        boolean any = false;
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
          ZipEntry ze = en.nextElement();
          String n = ze.getName();
          if (!n.startsWith("res/") || ze.isDirectory()) continue;
          Path t = dir.resolve(n).normalize();
          // An entry whose normalized path leaves dir, such as "res/../../x", is skipped.
          if (!t.startsWith(dir)) continue;
          byte[] b = z.getInputStream(ze).readAllBytes();
          if (n.startsWith("res/values") && n.endsWith(".xml")) collectMacros(new String(b, StandardCharsets.UTF_8), macros);
          // Writing waits until every AAR and the app's res have been read, so a macro defined in
          // one package is known when another package is patched.
          pending.add(Map.entry(t, b));
          any = true;
        }
        // Entry names start with "res/", so the resource root is dir/res. AARs without resources
        // add no -S.
        if (any) resDirs.add(dir.resolve("res"));
      }
    }
    // the app's res/
    Path appCopy = work.resolve("res").resolve("app").resolve("res");
    List<String> navFiles = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      try (Stream<Path> s = Files.walk(appRes)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          byte[] b = Files.readAllBytes(p);
          // Always '/'-separated, whatever the platform.
          String rel = appRes.relativize(p).toString().replace(File.separatorChar, '/');
          if (rel.startsWith("values") && rel.endsWith(".xml")) collectMacros(new String(b, StandardCharsets.UTF_8), macros);
          if (rel.startsWith("navigation/")) navFiles.add(rel.substring(11).replaceAll("\\.xml$", ""));
          pending.add(Map.entry(appCopy.resolve(rel), b));
        }
      }
    }
    // 2. write the patched copies
    for (Map.Entry<Path, byte[]> e : pending) {
      Path t = e.getKey();
      String dirName = t.getParent().getFileName().toString();
      if (dirName.equals("navigation") || dirName.startsWith("navigation-")) {
        // The qualifier is kept: "navigation-land/nav.xml" becomes "xml-land/nav.xml" in the same
        // res dir.
        t = t.getParent().resolveSibling("xml" + dirName.substring(10)).resolve(t.getFileName());
        count("res/navigation -> res/xml");
      }
      byte[] b = e.getValue();
      // Only .xml files are decoded and patched; images and other files are copied byte for byte.
      if (t.toString().endsWith(".xml")) b = patchXml(new String(b, StandardCharsets.UTF_8), dirName, macros).getBytes(StandardCharsets.UTF_8);
      Files.createDirectories(t.getParent());
      Files.write(t, b);
    }

    // 2b. the app's R.java (in the sources) keeps its ids: every one of its resources that the
    //     linked res defines is pinned to its id by a public.xml; its ids (class AppNavIds) are
    //     all declared
    if (o.containsKey("appR") && Files.isDirectory(appCopy.getParent())) pinAppIds(Paths.get(o.get("appR")), appCopy, resDirs);

    // 3. the stub "android" package for framework resources newer than framework-res.apk
    Path stubApk = buildStub(aapt, fw, Paths.get(o.get("androidAll")), work.resolve("android-stub"));

    // 4. link
    Path gen = work.resolve("gen");
    // Emptied so that no R.java or R.txt from an earlier run remains.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = work.resolve("resources.ap_");
    // --auto-add-overlay lets the later -S dirs add resources the first one lacks. The stub is the
    // second -I, so newer framework names resolve.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fw.toString(), "-I", stubApk.toString(),
        "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", gen.toString()));
    // aapt v1 gives the first -S precedence, so the app's resources override the AARs', and
    // earlier AARs override later ones.
    if (Files.isDirectory(appCopy)) { cmd.add("-S"); cmd.add(appCopy.toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toAbsolutePath().toString()); }
    long t1 = System.nanoTime();
    int rc = run(cmd, work.resolve("aapt.log"));
    long t2 = System.nanoTime();
    // The stamp is not written, so the next run links again.
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "), see " + work.resolve("aapt.log"));

    // 5. R classes: the app's from aapt (plus R.navigation), each AAR package's from its R.txt
    //    with the ids of the linked table (non-final fields, as AGP writes library R classes)
    Map<String, String> table = new HashMap<>();
    for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
      String[] p = line.trim().split("\\s+", 4);
      // Keyed "type/name", e.g. "styleable/Foo" -> "{ 0x7f010000, 0x7f010001 }"; the value is
      // pasted into Java as is.
      if (p.length == 4) table.put(p[1] + "/" + p[2], p[3]);
    }
    // Cleared so R classes of AARs no longer on the list do not stay.
    deleteTree(rOut);
    Files.createDirectories(rOut);
    // the app's own R class is the one in its sources (ids pinned above): none is written
    int rFiles = 0, missing = 0;
    for (Map.Entry<String, Map<String, List<String[]>>> pe : libSymbols.entrySet()) {
      String pkg = pe.getKey();
      // Writing one here too would give two classes with the same name.
      if (shipsR.contains(pkg)) { System.out.println("[LinkRes] " + pkg + ": the AAR ships its own R class, none written"); continue; }
      StringBuilder sb = new StringBuilder("// generated by LinkRes: names from the AAR's R.txt, ids from the linked app\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String[]>> te : pe.getValue().entrySet()) {
        sb.append("  public static final class ").append(te.getKey()).append(" {\n    private ").append(te.getKey()).append("() {}\n");
        for (String[] f : te.getValue()) {
          String v = table.get(te.getKey() + "/" + f[1]);
          // A missing symbol gets 0 or an empty array and is counted, so compilation can still go
          // on.
          if (v == null) { missing++; System.out.println("[LinkRes] not in the linked table: " + pkg + ".R." + te.getKey() + "." + f[1]); v = f[0].equals("int[]") ? "{ }" : "0"; }
          // Non-final fields are not compile-time constants, so their values are read at run time.
          if (f[0].equals("int[]")) sb.append("    public static int[] ").append(f[1]).append(" = new int[] ").append(v).append(";\n");
          else sb.append("    public static int ").append(f[1]).append(" = ").append(v).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = rOut.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
      rFiles++;
    }

    // 6. Robolectric's build-system config (read from the test class path)
    if (o.containsKey("testConfig")) {
      Path tc = Paths.get(o.get("testConfig"));
      Files.createDirectories(tc.getParent());
      Properties p = new Properties();
      p.setProperty("android_merged_manifest", manifest.toString());
      p.setProperty("android_resource_apk", apk.toString());
      p.setProperty("android_custom_package", appPkg);
      // Properties.store escapes backslashes and colons, so the paths read back unchanged.
      try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by LinkRes"); }
    }
    // Written last, so only a run that got this far counts as up to date.
    Files.writeString(stampFile, key.toString());
    for (Map.Entry<String, Integer> e : stats.entrySet()) System.out.println("[LinkRes]   " + e.getKey() + ": " + e.getValue());
    System.out.printf("[LinkRes] %d res dirs linked (%d AARs), %d R.java written, %d symbols missing; aapt %.1f s, total %.1f s%n",
        resDirs.size() + (Files.isDirectory(appCopy) ? 1 : 0), aars.size(), rFiles, missing, (t2 - t1) / 1e9, (System.nanoTime() - t0) / 1e9);
  }

  /** Writes values/zz_pinned.xml into the app's res copy: the ids of class AppNavIds as id
   *  resources, and a public entry for each resource of the R class that some res dir defines. */
  static void pinAppIds(Path appR, Path appCopy, List<Path> libRes) throws IOException {
    // Holds "type/name" with dots turned into underscores, the form that R field names have.
    Set<String> defined = new HashSet<>();
    List<Path> dirs = new ArrayList<>(libRes);
    dirs.add(appCopy);
    // The type attribute is caught only right after name, as in <item name=".." type="id">.
    Pattern valueDef = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+)\"(?:\\s+type=\"(\\w+)\")?");
    for (Path d : dirs) {
      if (!Files.isDirectory(d)) continue;
      try (Stream<Path> s = Files.walk(d)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // "drawable-hdpi/ic_a.9.png" gives type "drawable" and name "ic_a": everything from the
          // first '-' and from the first '.' is cut.
          String dir = p.getParent().getFileName().toString(), type = dir.replaceAll("-.*", "");
          String file = p.getFileName().toString();
          if (!type.equals("values")) { defined.add(type + "/" + file.replaceAll("\\..*", "")); continue; }
          Matcher m = valueDef.matcher(Files.readString(p));
          while (m.find()) {
            String tag = m.group(1), name = m.group(2).replace('.', '_');
            if (tag.equals("item")) {
              if (m.group(3) != null) defined.add(m.group(3) + "/" + name);
            } else defined.add((tag.equals("declare-styleable") ? "styleable" : tag) + "/" + name);
          }
        }
      }
    }
    StringBuilder ids = new StringBuilder(), pub = new StringBuilder();
    String cls = null;
    // Only decimal literals of the form "int NAME = 123;" are read; other fields are skipped.
    Pattern clsDecl = Pattern.compile("class (\\w+)"), field = Pattern.compile("int (\\w+) = (\\d+);");
    Map<String, String> names = new HashMap<>(); // type/name_with_underscores -> real name, from the res
    for (String l : Files.readAllLines(appR)) {
      Matcher c = clsDecl.matcher(l);
      // Any line holding "class X" switches the current type. AppNavIds is taken as the id type.
      if (c.find()) { cls = c.group(1).equals("AppNavIds") ? "id" : c.group(1); continue; }
      Matcher f = field.matcher(l);
      // Fields before the first class line, and those of class navigation, are not pinned.
      if (!f.find() || cls == null || cls.equals("navigation")) continue;
      // Decimal to 8 hex digits: 2131230720 gives "0x7f080000".
      String name = f.group(1), id = String.format("0x%08x", Long.parseLong(f.group(2)));
      // An id is declared here too, so its public entry never depends on another res dir defining
      // it.
      if (cls.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      else if (!defined.contains(cls + "/" + name)) { count("R entry not defined in res, not pinned"); continue; }
      // R holds the style's name with dots turned into underscores, but the public entry needs the
      // spelling the res uses.
      String resName = cls.equals("style") ? styleName(name, dirs) : name;
      pub.append("  <public type=\"").append(cls).append("\" name=\"").append(resName).append("\" id=\"").append(id).append("\"/>\n");
      count("R entry pinned");
    }
    Path out = appCopy.resolve("values/zz_pinned.xml");
    Files.createDirectories(out.getParent());
    // Goes into the app's values copy, so the pins take part in the link.
    Files.writeString(out, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + ids + pub + "</resources>\n");
  }

  /** The style's name as a res dir writes it (R turns its dots into underscores). */
  static String styleName(String rName, List<Path> dirs) throws IOException {
    Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
    // Only unqualified values/ dirs are searched, AARs first and then the app. The first match
    // wins; with none, the R name is used as is.
    for (Path d : dirs) {
      Path v = d.resolve("values");
      if (!Files.isDirectory(v)) continue;
      try (Stream<Path> s = Files.list(v)) {
        for (Path f : s.collect(Collectors.toList())) {
          Matcher m = p.matcher(Files.readString(f));
          while (m.find()) if (m.group(1).replace('.', '_').equals(rName)) return m.group(1);
        }
      }
    }
    return rName;
  }

  static void stampOf(Path p, StringBuilder key) throws IOException {
    // The path is always written. Size and time are added only if it exists, so a file that
    // appears or vanishes also changes the key.
    key.append(p).append(' ');
    if (Files.exists(p)) key.append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis());
    key.append('\n');
  }

  static void collectMacros(String t, Map<String, String> macros) {
    // A later definition of the same name replaces an earlier one. The app's res is read after the
    // AARs, so its macros win.
    Matcher m = MACRO_DEF.matcher(t);
    while (m.find()) macros.put(m.group(1), m.group(2).trim());
  }

  static String patchXml(String t, String dirName, Map<String, String> macros) {
    // Runs first in every file, including the <macro> bodies of values files, before those
    // definitions are dropped.
    t = replace(t, MACRO_REF, m -> {
      String v = macros.get(m.group(1));
      // Follows a macro whose whole value is another macro reference, up to 10 hops. A value
      // holding other text stops the walk.
      for (int i = 0; i < 10 && v != null; i++) {
        Matcher mm = MACRO_REF.matcher(v);
        if (!mm.matches()) break;
        v = macros.get(mm.group(1));
      }
      // An unknown macro aborts the whole run.
      if (v == null) throw new IllegalStateException("undefined macro " + m.group());
      return v;
    }, "@macro/ inlined");
    // Matches the move of res/navigation into res/xml, also with a package prefix.
    t = replace(t, Pattern.compile("@((?:[\\w.]+:)?)navigation/"), m -> "@" + m.group(1) + "xml/", "@navigation/ -> @xml/");
    if (dirName.equals("values") || dirName.startsWith("values-")) {
      // Also removes the whitespace before each macro, so no blank lines are left.
      t = replace(t, Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL), m -> "", "<macro> dropped");
      t = replace(t, Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>"), m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>", "<id> -> <item type=\"id\">");
      t = replace(t, Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>"),
          m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>", "<dimen>N%</dimen> -> <item type=\"dimen\">");
      // Two alternatives, one for each order of format and name.
      t = replace(t, Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>"),
          m -> "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"/>", "format dropped from <attr name=\"android:..\">");
    } else {
      // Applies only directly after a quote. aapt v1 then creates an id that a layout uses before
      // declaring it.
      t = replace(t, Pattern.compile("\"@id/"), m -> "\"@+id/", "\"@id/ -> \"@+id/ (layouts, xml...)");
    }
    // Runs last, on the already patched text.
    if (dirName.startsWith("layout")) t = stripDataBinding(t);
    return t;
  }

  static final Pattern LAYOUT_TAG = Pattern.compile("<layout\\b([^>]*)>");

  /** A data-binding layout as the data binding compiler hands it to aapt: the <layout> wrapper and
   *  its <data> block are dropped, and the wrapper's namespace declarations move to the root view
   *  (whose android:tag "layout/NAME_0" the binding classes look for). */
  static String stripDataBinding(String t) {
    Matcher m = LAYOUT_TAG.matcher(t);
    // Not a data-binding layout: returned unchanged.
    if (!m.find()) return t;
    // Group 1 holds the wrapper's attributes; a closing "/" is cut off.
    String ns = m.group(1).replaceAll("/\\s*$", "").trim();
    String body = t.substring(m.end()).replaceAll("(?s)<data\\b.*?</data>|<data\\b[^>]*/>", "");
    // A <layout> start tag needs a matching "</layout>", or substring throws.
    body = body.substring(0, body.lastIndexOf("</layout>"));
    Matcher root = Pattern.compile("<([\\w.]+)").matcher(body);
    // Nothing after the wrapper: the text is returned unchanged and nothing is counted.
    if (!root.find()) return t;
    count("<layout> wrapper dropped");
    // "<layout xmlns:android=".."><data>..</data><LinearLayout a="b">" becomes "<LinearLayout
    // xmlns:android=".." a="b">"; text before <layout> is kept.
    return t.substring(0, m.start()) + body.substring(0, root.end()) + " " + ns + body.substring(root.end());
  }

  static String replace(String t, Pattern p, java.util.function.Function<Matcher, String> f, String what) {
    Matcher m = p.matcher(t);
    // Stays null while nothing matches, so an unmatched text comes back as the same object and
    // nothing is counted.
    StringBuilder sb = null;
    int n = 0;
    while (m.find()) {
      if (sb == null) sb = new StringBuilder();
      // quoteReplacement keeps '$' and '\' in inlined values literal instead of reading them as
      // group references.
      m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
      n++;
    }
    if (sb == null) return t;
    m.appendTail(sb);
    count(what, n);
    return sb.toString();
  }

  static void count(String k) { count(k, 1); }
  static void count(String k, int n) { stats.merge(k, n, Integer::sum); }

  /** A package "android" (built with aapt -x) that declares, at their API 35 ids, the public
   *  framework resources that the API 29 framework-res.apk lacks. */
  static Path buildStub(String aapt, Path fw, Path androidAll, Path dir) throws Exception {
    Path apk = dir.resolve("android-stub.apk");
    // Only paths and sizes go into the key, not modification times.
    String key = fw + "|" + Files.size(fw) + "|" + androidAll + "|" + Files.size(androidAll);
    Path stamp = dir.resolve("stamp");
    if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)) return apk;
    // Rebuilt from scratch whenever the key differs.
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // names in framework-res.apk (public or not)
    Set<String> have = new HashSet<>();
    Path dump = dir.resolve("framework-res.dump");
    int rc = run(List.of(aapt, "dump", "resources", fw.toString()), dump);
    if (rc != 0) throw new IllegalStateException("aapt dump resources failed");
    // A dump line such as "  spec resource 0x01010000 android:attr/foo: flags=..." gives
    // "attr/foo".
    Pattern spec = Pattern.compile("^\\s+spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+): flags");
    for (String l : Files.readAllLines(dump)) {
      Matcher m = spec.matcher(l);
      // Dots become underscores to match the R field names compared below.
      if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
    }
    Files.delete(dump);
    // public names and ids of the android-all (sdk 35) framework: android.R$* constants
    StringBuilder pub = new StringBuilder(), def = new StringBuilder();
    int n = 0;
    // With a null parent, android.R comes from this jar, never from the launcher's class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      // Only these types get stub entries.
      for (String type : List.of("attr", "id", "string", "dimen", "color", "array", "drawable", "bool", "integer")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        // the usual type byte of this type: fields set in <clinit> (flagged APIs) have another one
        Map<Integer, Integer> typeBytes = new HashMap<>();
        for (Field f : c.getDeclaredFields())
          if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        // The most frequent type byte counts as the usual one; it is -1 when the class has no
        // static int fields.
        int typeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
        for (Field f : c.getDeclaredFields()) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          String name = f.getName();
          // Names that framework-res.apk already has are left out, so the stub only adds newer
          // ones.
          if (have.contains(type + "/" + name)) continue;
          int id = f.getInt(null);
          if (((id >> 16) & 0xff) != typeByte) { count("flagged framework resource left out of the stub (" + type + ")"); continue; }
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          switch (type) {
            // Placeholder values give each name the definition its public entry needs. Only lStar
            // gets a format.
            case "attr": def.append("  <attr name=\"").append(name).append("\"").append(name.equals("lStar") ? " format=\"float\"" : "").append("/>\n"); break;
            case "id": def.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
            case "string": def.append("  <string name=\"").append(name).append("\"></string>\n"); break;
            case "dimen": def.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "color": def.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
            case "array": def.append("  <array name=\"").append(name).append("\"/>\n"); break;
            case "drawable": def.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
            case "bool": def.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "integer": def.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
          }
          n++;
        }
      }
    }
    String head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
    Files.writeString(dir.resolve("res/values/public.xml"), head + pub + "</resources>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), head + def + "</resources>\n");
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    // -x gives the package the framework's package id 0x01, so the API 35 ids in public.xml fit.
    rc = run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
    if (rc != 0) throw new IllegalStateException("aapt (stub) failed, see " + dir.resolve("aapt.log"));
    // The stamp is written only after aapt succeeded.
    Files.writeString(stamp, key);
    System.out.println("[LinkRes] android stub: " + n + " framework resources newer than " + fw.getFileName());
    return apk;
  }

  /** Runs a command; its output goes to log, and to stdout without aapt's ResourceType warnings. */
  static int run(List<String> cmd, Path log) throws Exception {
    // stderr joins stdout in the log, and the log is read only after the process has ended.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    int noise = 0, shown = 0;
    for (String l : Files.readAllLines(log)) {
      if (l.startsWith("ResourceType W") || l.startsWith("warning: Package not found for resource")) noise++;
      else if (!cmd.get(1).equals("dump") && !l.isBlank() && shown++ < 40) System.out.println("[aapt] " + l);
    }
    // shown counts every non-blank, non-noise line, so this is the number of lines not echoed.
    if (shown > 40) System.out.println("[LinkRes] " + (shown - 40) + " more aapt lines in " + log);
    if (noise > 0) System.out.println("[LinkRes] " + noise + " lines of aapt ResourceType noise in " + log);
    return rc;
  }

  static String pkgOf(String manifest) {
    // The first package="..." in the text; null if there is none.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their directories.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
