/*
 * Prepares AAR libraries and Android resources for a plain Java build. main unpacks each AAR from
 * the list file, merges its jar classes into target/classes and rewrites its res folder through
 * fixRes. It then runs aapt once over the app's res, the rewritten folders and a generated ids
 * folder. The R.txt that aapt writes supplies the values of one generated R class per library
 * package, so library code and the app agree on every resource number in resources.ap_.
 * readFrameworkAttrs must run first, because fixRes, fixValues and dropUnknownAndroidAttrs filter
 * against the frameworkAttrs set it fills, and marker files ending in .done let a rerun skip AARs
 * already unpacked or rewritten.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): makes the AARs usable by Maven and makes R with Debian's aapt.
 * Args: the file listing every AAR, the build folder, the folder for generated R sources.
 * - unpacks each AAR, copies its classes.jar (and libs/*.jar) classes into target/classes;
 * - rewrites the AARs' res for AAPT1 (built with AAPT2), then runs aapt over src/main/res and them;
 * - writes one R class per AAR package with the app's ids, and Robolectric's test_config.properties.
 */
public class PrepareAndroid {
    /**
     * Passed to aapt with -I for linking and also dumped by readFrameworkAttrs, so this one file
     * decides both what links and which android: attributes survive the rewrite.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Resource folders with a -vN qualifier above this are left out by fixRes; values-v29 is kept,
     * values-v31 is not.
     */
    static final int MAX_API = 29;
    /**
     * Filled once by readFrameworkAttrs and only read afterwards; if the dump yields nothing,
     * every android: attribute, style item and styleable entry is dropped in the rewrite.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * Needs three arguments in order and resolves the src/main paths against the working
     * directory, so it must run from the module folder.
     */
    public static void main(String[] args) throws Exception {
        Path aarList = Paths.get(args[0]), target = Paths.get(args[1]), rDir = Paths.get(args[2]);
        Path classes = target.resolve("classes"), unpacked = target.resolve("aar"), fixed = target.resolve("aar-res");
        Files.createDirectories(classes);
        readFrameworkAttrs();
        List<Path> aars = new ArrayList<>();
        // Entries are split on the platform path separator, which is ':' on Linux; the trim and
        // the blank check drop a trailing newline and empty entries.
        for (String p : Files.readString(aarList).trim().split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p));
        List<Path> resDirs = new ArrayList<>();
        // Keyed 'package|aar name' so that two AARs declaring the same package both keep their
        // R.txt; the TreeMap makes the later loop run in sorted key order.
        Map<String, Path> packages = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // The marker is written only after the unpack and the class copy both finish, so a run
            // that failed midway redoes this AAR; while the marker exists, neither the unpack nor
            // the copy into classes happens again.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                Path jar = dir.resolve("classes.jar");
                // Copies overwrite, so a class present in several AARs ends up as the copy from
                // the last one in list order.
                if (Files.exists(jar)) unzipClasses(jar, classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path l : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(l, classes);
                }
                Files.writeString(dir.resolve(".done"), "");
            }
            Path res = dir.resolve("res"), out = fixed.resolve(name);
            if (Files.isDirectory(res)) {
                // This is a separate marker in aar-res; the output is deleted first so that a
                // rewrite interrupted earlier leaves no stale files, and fixRes's plain Files.copy
                // finds no existing target.
                if (!Files.exists(fixed.resolve(name + ".done"))) {
                    deleteTree(out);
                    fixRes(res, out);
                    Files.writeString(fixed.resolve(name + ".done"), "");
                }
                // Added whether or not the rewrite ran this time, in list order, which later
                // becomes the -S order for aapt.
                resDirs.add(out);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            // Only AARs with both a manifest and an R.txt get an R class; the first package="..."
            // found anywhere in the manifest text is taken.
            if (Files.exists(manifest) && Files.exists(dir.resolve("R.txt"))) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.put(m.group(1) + "|" + name, dir.resolve("R.txt"));
            }
        }
        Path appRes = Paths.get("src/main/res");
        Path ids = fixed.resolve("_ids/values");
        Files.createDirectories(ids);
        // Every id created inline as @+id/... in the app's res or in any rewritten folder is
        // collected here, sorted and deduplicated, then declared again as an id item in the _ids
        // folder, so each such name exists as an id resource when aapt links all the folders
        // together.
        Set<String> idNames = new TreeSet<>();
        List<Path> all = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) all.add(0, appRes);
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path r : all) try (Stream<Path> s = Files.walk(r)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = plusId.matcher(Files.readString(f));
                while (m.find()) idNames.add(m.group(1));
            }
        }
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : idNames) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids.resolve("ids.xml"), idXml.append("</resources>\n").toString());

        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        Files.createDirectories(rDir);
        // -m puts R.java under package folders in rDir, and --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack; aapt gives precedence to the first -S
        // folder that defines a resource, so the app's res wins over the AARs and the AARs win
        // over each other in list order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-S", fixed.resolve("_ids").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // R.txt goes into r-symbols for the step below, and resources.ap_ is the package that
        // test_config.properties names.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's messages in the build log; any nonzero exit stops the build
        // before any R classes are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Maps 'type name' to the value in aapt's R.txt; the split limit of 4 keeps an array value
        // with spaces in one part. For example, 'int string app_name 0x7f0b0001' gives key 'string
        // app_name' and value '0x7f0b0001', and 'int[] styleable Foo { 0x7f010001, 0x7f010002 }'
        // gives '{ 0x7f010001, 0x7f010002 }'.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        String appPackage = appPackage();
        Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        for (Map.Entry<String, Path> e : packages.entrySet()) {
            String pkg = e.getKey().substring(0, e.getKey().indexOf('|'));
            // aapt's -J already wrote the R class for the app package, so a library sharing that
            // package is skipped rather than overwriting that class.
            if (pkg.equals(appPackage)) continue;
            Map<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] parts = line.split(" ", 4);
                // Each library field keeps its own type and name but takes its value from the
                // app's R.txt, so it matches the ids in resources.ap_; its own value in the
                // library R.txt is ignored.
                if (parts.length < 3) continue;
                boolean array = parts[0].equals("int[]");
                String v = values.get(parts[1] + " " + parts[2]);
                // If fixValues dropped android:lStar from ColorStateListItem because the framework
                // dump lacks it, aapt emits no index under this name, and the library field falls
                // back to the index of the styleable's plain lStar entry.
                if (v == null && parts[2].equals("ColorStateListItem_android_lStar")) v = values.get("styleable ColorStateListItem_lStar");
                // A name that aapt did not produce still gets 0 or an empty array, so the
                // generated class compiles.
                if (v == null) v = array ? "{ }" : "0";
                // Fields are grouped by resource type and sorted by name; when two AARs share a
                // package, a repeated name keeps the value put last.
                types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], (array ? "int[] " : "int ") + parts[2] + " = " + v);
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
            // For example, type attr with the entry 'int color = 0x7f010001' becomes 'public
            // static final class attr { public static int color = 0x7f010001; }' inside R.
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue().values()) src.append("    public static ").append(field).append(";\n");
                src.append("  }\n");
            }
            // For example, package androidx.core is written to rDir/androidx/core/R.java.
            Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n").toString());
        }

        // Written under test-classes at com/android/tools/test_config.properties, the classpath
        // location that Robolectric reads; absolute paths keep the file valid whatever directory
        // the tests run from.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Takes the first package attribute in the app manifest text and fails the build if there is
     * none.
     */
    static String appPackage() throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(Paths.get("src/main/AndroidManifest.xml")));
        if (!m.find()) throw new IllegalStateException("no package in the manifest");
        return m.group(1);
    }

    /**
     * Stderr is merged into stdout so aapt cannot block on a full error pipe, and all output is
     * read before waitFor. Names are taken from the text after 'android:attr/' up to the colon.
     * The exit code is not checked, so a failed dump leaves the set empty.
     */
    static void readFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/([A-Za-z0-9_]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /**
     * The folder is emptied first so that files from an older unpack don't linger, and entries
     * whose normalized path leaves dir are skipped; Files.copy reads from the ZipInputStream only
     * up to the end of the current entry.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Unlike unzip, this does not clear the target, since every jar merges into the one classes
     * folder; META-INF entries and module-info.class are skipped, and non-class files in the jar
     * are copied too.
     */
    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A child path sorts after its parent, so the reversed order deletes every file before its
     * folder and each folder is empty when it is removed; a missing folder is left alone.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Matches a trailing API qualifier; for example, 'values-night-v31' gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)$");
    /**
     * Reluctant and DOTALL, so each match ends at its own closing tag and a body may span several
     * lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches one attr entry inside a styleable, either self-closing or with a body such as enum
     * children; group 1 is its name, including any android: prefix.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Includes the leading whitespace, so removing an attribute leaves no doubled spaces.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * Matches a style item that sets a framework attribute; group 1 is the name without the
     * android: prefix.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);

    /** Copies an AAR's res folder, rewritten for AAPT1. */
    static void fixRes(Path res, Path out) throws IOException {
        // Macros are gathered from every values folder first, including folders the copy pass
        // later skips for their API level, so any file can use a macro defined anywhere; the
        // sorted folder order decides which value wins when a name repeats.
        Files.createDirectories(out);
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            Matcher v = VERSION.matcher(dn);
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            boolean values = dn.startsWith("values");
            Path od = out.resolve(dn);
            Files.createDirectories(od);
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Path of = od.resolve(f.getFileName().toString());
                    // Non-XML files such as images are copied unchanged.
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, of); continue; }
                    String x = Files.readString(f);
                    // Longer macro names are substituted first, so with macros 'a' and 'ab' the
                    // text '@macro/ab' gets ab's value rather than a's value followed by 'b'.
                    for (Map.Entry<String, String> m : macros.entrySet().stream().sorted((a, b) -> b.getKey().length() - a.getKey().length()).collect(Collectors.toList())) x = x.replace("@macro/" + m.getKey(), m.getValue());
                    // values files get the full fixValues rewrite, while layouts, drawables and
                    // other XML only lose unknown android: attributes.
                    if (values) x = fixValues(x);
                    else x = dropUnknownAndroidAttrs(x);
                    Files.writeString(of, x);
                }
            }
        }
    }

    static String dropUnknownAndroidAttrs(String x) {
        // Keeps each android: attribute whose name the framework dump lists and removes the rest;
        // for example, ' android:lStar="..."' goes when lStar is absent. quoteReplacement stops a
        // $ or backslash in kept text from being read as a group reference.
        Matcher m = ANDROID_ATTR.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        return m.appendTail(sb).toString();
    }

    static String fixValues(String x) {
        // Macro definitions are removed outright, since fixRes already substituted their uses.
        x = MACRO.matcher(x).replaceAll("");
        // Both the self-closing and the empty-body <id> forms become <item type="id">.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen becomes a fraction item; for example, <dimen name="w">50%</dimen>
        // becomes <item name="w" type="dimen" format="fraction">50%</item>.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Style items that set a framework attribute missing from the dump are removed whole, body
        // included.
        Matcher items = ANDROID_ITEM.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (items.find()) items.appendReplacement(sb, frameworkAttrs.contains(items.group(1)) ? Matcher.quoteReplacement(items.group()) : "");
        x = items.appendTail(sb).toString();
        // Each styleable block is rebuilt entry by entry and spliced back; text outside styleables
        // passes through appendTail unchanged.
        Matcher st = STYLEABLE.matcher(x);
        sb = new StringBuilder();
        while (st.find()) {
            String block = st.group();
            // seen is per block, so the same attr may appear once in each styleable.
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), text = a.group();
                boolean android = name.startsWith("android:");
                // seen.add runs first for every entry, so a second entry with the same name is
                // dropped even if the first was dropped as unknown; known android: entries stay
                // but lose their format attribute.
                if (!seen.add(name) || android && !frameworkAttrs.contains(name.substring(8))) text = "";
                else if (android) text = text.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(b, Matcher.quoteReplacement(text));
            }
            // appendTail(b) adds the text after the last attr, such as the closing tag, before the
            // block is quoted back into sb.
            st.appendReplacement(sb, Matcher.quoteReplacement(a.appendTail(b).toString()));
        }
        return st.appendTail(sb).toString();
    }
}
