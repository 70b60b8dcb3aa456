/*
 * Turns the AAR lists found in the target folder into classes and resources the tests can load.
 * For each main AAR, jetified picks the file to use, and unpack extracts it and copies its jar
 * classes to target/classes. rewriteIds then adapts the AAR's values XML, and its res folder joins
 * a single aapt command that runs last. Test-only AARs only have their classes copied.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources (there is no Android Gradle plugin here): puts the
 * classes of every AAR that the build lists into target/classes (test-only ones into
 * target/test-classes), jetifies AARs still compiled against android.support, and runs Debian's
 * aapt on the app's and the AARs' resources, giving R classes and the resource apk Robolectric reads.
 */
public class PrepareAars {
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Set<String> mainAars = read(target.resolve("aars-main.txt"));
        Set<String> testAars = read(target.resolve("aars-test.txt"));
        // An AAR on both lists counts as main only, so its classes are copied once, into
        // target/classes.
        testAars.removeAll(mainAars);
        Path work = target.resolve("aars");
        // aapt takes the first match when scanning -S folders left to right, so the app's own
        // src/main/res, added first, wins over any AAR resource of the same name.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        for (String aar : mainAars) {
            Path dir = unpack(jetified(new File(aar), work), work, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // This runs again on every build, since unpack overwrites the extracted XML each
                // time.
                rewriteIds(res);
                command.addAll(List.of("-S", res.toString()));
            }
            Path rTxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt adds its package to --extra-packages, so aapt
            // writes an R class for that package as well; its AndroidManifest.xml must then exist,
            // or readString throws.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        for (String aar : testAars) {
            unpack(new File(aar), work, target.resolve("test-classes"));
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // -J writes the R sources under generated-sources/r, -F writes resources.ap_, -I links
        // against the framework resources, and -A adds the app's assets.
        command.addAll(List.of("-A", "src/main/assets", "-I", FRAMEWORK, "-J", r.toString(),
                "--extra-packages", String.join(":", packages), "-F", target.resolve("resources.ap_").toString()));
        // aapt prints to this process's console, and a non-zero exit stops the step with the full
        // command in the message.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + command);
        }
    }

    private static Set<String> read(Path list) throws IOException {
        // A missing or blank list gives an empty set; otherwise entries split on
        // File.pathSeparator, so "a.aar:b.aar:a.aar" on Linux gives {a.aar, b.aar}, in that order.
        String text = Files.exists(list) ? Files.readString(list).trim() : "";
        Set<String> aars = new LinkedHashSet<>();
        if (!text.isEmpty()) {
            aars.addAll(Arrays.asList(text.split(File.pathSeparator)));
        }
        return aars;
    }

    /**
     * Returns the AAR itself, or a jetified copy where its classes still name android.support;
     * AndroidX's own AARs are left alone, as Gradle's Jetifier does.
     */
    private static File jetified(File aar, Path work) throws IOException {
        boolean old = false;
        // An AAR stored under an androidx folder, such as a Maven repository path, is returned
        // without being scanned.
        if (aar.getPath().contains(File.separator + "androidx" + File.separator)) {
            return aar;
        }
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes != null) {
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(classes))) {
                    for (ZipEntry e = jar.getNextEntry(); e != null && !old; e = jar.getNextEntry()) {
                        // Each entry is read whole as ISO-8859-1, which maps every byte to one
                        // char, so the bytes of android/support/ match in any entry, class file or
                        // not; the loop stops at the first hit.
                        old = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/");
                    }
                }
            }
        }
        if (!old) {
            return aar;
        }
        File out = work.resolve("jetified").resolve(aar.getName()).toFile();
        out.getParentFile().mkdirs();
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
        return out;
    }

    /** Unzips the AAR into work/NAME and its classes.jar and libs/*.jar into classesDir. */
    private static Path unpack(File aar, Path work, Path classesDir) throws IOException {
        // Only a trailing .aar is cut, so foo-1.0.aar unpacks to work/foo-1.0.
        Path dir = work.resolve(aar.getName().replaceAll("\\.aar$", ""));
        unzip(Files.newInputStream(aar.toPath()), dir);
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                // Files.list does not recurse, so only jars placed directly in libs are copied.
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(Files.newInputStream(jar), classesDir);
            }
        }
        return dir;
    }

    private static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                // An entry whose normalized path lands outside dir, such as ../x, is skipped, as
                // are directory entries; folders come from each file's parent instead.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || e.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since a ZipInputStream stops reading at that
                // entry's end; a file already there from an earlier AAR is replaced.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt (Android 10) reads no aapt2-style {@code <id name="x"/>}: rewrite it as an item. */
    private static void rewriteIds(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Picks .xml files whose folder name starts with values, such as values or values-v21.
            for (Path xml : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(xml);
                // Only a self-closing id whose sole attribute is name is rewritten, so <id
                // name="x" /> becomes <item type="id" name="x"/>.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(text)) {
                    Files.writeString(xml, fixed);
                }
            }
        }
    }
}
