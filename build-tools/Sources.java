import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Run by Maven before compilation: java Sources.java SRC OUT LIST [EXTRA_SRC...]
 * Links every .java/.kt file under SRC (and under each EXTRA_SRC) into OUT (same relative path),
 * except the files and folders (a line ending in "/") named in LIST, relative to SRC (a file of
 * EXTRA_SRC is named with that folder's name in front, e.g. "stubs/a/B.java"); "#" starts a
 * comment. These are the files that stay out of the build (README, "Not in the build").
 */
public class Sources {
  public static void main(String[] a) throws IOException {
    // Names in LIST are relative to SRC.
    Path src = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[1]);
    Set<String> files = new HashSet<>();
    List<String> dirs = new ArrayList<>();
    for (String l : Files.readAllLines(Paths.get(a[2]))) {
      // Everything from "#" on is a comment.
      l = l.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      if (l.endsWith("/")) dirs.add(l); else files.add(l);
    }
    // OUT is emptied first. Files.walk does not follow links, so only the links are deleted, not
    // the files they point to.
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int in = 0, left = 0;
    // Index 2 stands for SRC itself (a[2] is LIST); extra roots start at 3.
    for (int r = 2; r < a.length; r++) {
      Path root = r == 2 ? src : Paths.get(a[r]).toAbsolutePath();
      if (!Files.isDirectory(root)) continue;
      // Files of extra roots are named in LIST with the folder name in front, e.g. "stubs/".
      String prefix = r == 2 ? "" : root.getFileName() + "/";
      try (Stream<Path> s = Files.walk(root)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Backslashes become '/' so that names match LIST on any platform.
        String rel = root.relativize(p).toString().replace('\\', '/');
        if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
        String name = prefix + rel;
        // A folder line matches as a prefix: "a/" leaves out "a/b/C.java".
        if (files.contains(name) || dirs.stream().anyMatch(name::startsWith)) { left++; continue; }
        // The link path has no prefix, so all roots merge into one tree. The same relative path in
        // two roots makes createSymbolicLink throw.
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.createSymbolicLink(t, p);
        in++;
      }
      }
    }
    System.out.println("[Sources] " + in + " files in the build, " + left + " left out");
  }
}
