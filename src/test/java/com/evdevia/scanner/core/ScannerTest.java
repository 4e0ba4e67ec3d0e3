/*
 * Exercises the Scanner end to end against the sample classes and against the JUnit jar on the
 * classpath. Each test fills a ScanBaseObject or ScanExtObject through query and runs a scan. The
 * result is reduced to sorted names and source paths through names and sourcePaths, so sets
 * compare regardless of order. The filters covered are annotations, excluded packages, a
 * superclass, and interface lists under the three ScanRule values. One test swaps the thread's
 * context class loader and restores it in a finally block, because that loader is thread state
 * that would otherwise outlive the test.
 */
package com.evdevia.scanner.core;

import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanExtObject;
import com.evdevia.scanner.bean.ScanResultObject;
import com.evdevia.scanner.config.ScanRule;
import com.evdevia.scanner.sample.Animal;
import com.evdevia.scanner.sample.Flyer;
import com.evdevia.scanner.sample.Marker;
import com.evdevia.scanner.sample.Swimmer;
import com.evdevia.scanner.sample.sub.Stone;
import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ScannerTest {

    static final String SAMPLE = "com.evdevia.scanner.sample";

    /**
     * Seven names, covering the interfaces, the annotation type, the abstract base and one
     * subpackage class; Duck's nested Egg is absent because a scan leaves inner classes out.
     */
    static final Set<String> ALL = sample("Animal", "Duck", "Fish", "Flyer", "Marker", "Swimmer", "sub.Stone");

    static Set<String> sample(String... names) {

        return Stream.of(names).map(name -> SAMPLE + "." + name).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * The method is generic so that a ScanExtObject comes back typed, and its extra filter fields
     * can still be set.
     */
    static <T extends ScanBaseObject> T query(T obj, String... packages) {

        obj.packages = packages;
        return obj;
    }

    static Set<String> names(ScanResultObject result) {

        return result.scanResultClass.stream().map(Class::getName).collect(Collectors.toCollection(TreeSet::new));
    }

    // Each class's source path, as the scan gives it: user.dir + "/src/main/java/a/b/C.java".
    static Set<String> sourcePaths(Set<String> names) {

        // Every dot becomes a slash, so sub.Stone maps to user.dir +
        // "/src/main/java/com/evdevia/scanner/sample/sub/Stone.java".
        return names.stream().map(name -> System.getProperty("user.dir") + "/src/main/java/" + name.replace(".", "/") + ".java")
                .collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    public void scansClassFolderWithSubpackageWithoutInnerClasses() throws Exception {

        ScanResultObject result = new Scanner(query(new ScanBaseObject(), SAMPLE)).scan();

        assertEquals(ALL, names(result));
        assertEquals(sourcePaths(ALL), new TreeSet<>(result.scanResultFile));
        // Counts the raw file entries too, since the TreeSet above would hide a duplicate.
        assertEquals(ALL.size(), result.scanResultFile.size());

        // A class folder whose path has a space, as the only place the context loader looks.
        Path folder = Files.createTempDirectory("class folder");
        Path sub = Files.createDirectories(folder.resolve("com/evdevia/scanner/sample/sub"));
        // Stone's compiled bytes are copied under their package path so the temporary folder works
        // as a class root.
        Files.copy(Paths.get(Stone.class.getResource("Stone.class").toURI()), sub.resolve("Stone.class"));
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // A null parent keeps this loader from delegating to the application class path.
        thread.setContextClassLoader(new URLClassLoader(new URL[]{folder.toUri().toURL()}, null));
        try {
            assertEquals(sample("sub.Stone"), names(new Scanner(query(new ScanBaseObject(), SAMPLE + ".sub")).scan()));
        } finally {
            thread.setContextClassLoader(loader);
        }
    }

    @Test
    public void annotationFilterKeepsAnnotatedClassesOnly() {

        ScanBaseObject obj = query(new ScanBaseObject(), SAMPLE);
        obj.annotations = new Class<?>[]{Marker.class};
        ScanResultObject result = new Scanner(obj).scan();

        // Of the samples only Duck carries Marker, so it alone passes.
        assertEquals(sample("Duck"), names(result));
        assertEquals(sourcePaths(sample("Duck")), new TreeSet<>(result.scanResultFile));
    }

    @Test
    public void excludedPackageIsLeftOut() {

        ScanBaseObject obj = query(new ScanBaseObject(), SAMPLE);
        obj.excludePackages = new String[]{SAMPLE + ".sub"};

        Set<String> expected = new TreeSet<>(ALL);
        expected.remove(SAMPLE + ".sub.Stone");
        assertEquals(expected, names(new Scanner(obj).scan()));
    }

    @Test
    public void breadthFirstWalkFindsTheSameClasses() {

        // Drives the handler directly with its flag false and expects the same classes and paths
        // as the Scanner run.
        ScanResultObject result = new SourceAndJarHandler(false).scan(query(new ScanBaseObject(), SAMPLE));

        assertEquals(ALL, names(result));
        assertEquals(sourcePaths(ALL), new TreeSet<>(result.scanResultFile));
    }

    @Test
    public void scansPackageInsideJar() {

        // org.junit.rules comes from the JUnit jar, so this walks jar entries rather than a
        // folder.
        Set<String> names = names(new Scanner(query(new ScanBaseObject(), "org.junit.rules")).scan());

        assertTrue(names.contains("org.junit.rules.TestName"));
        assertTrue(names.stream().allMatch(name -> name.startsWith("org.junit.rules.")));
    }

    @Test
    public void dotFormExcludeWorksInsideJar() {

        ScanBaseObject obj = query(new ScanBaseObject(), "org.junit.runners");
        // The exclusion is written with dots while jar entries use slashes, so it has to be
        // converted to match.
        obj.excludePackages = new String[]{"org.junit.runners.model"};
        Set<String> names = names(new Scanner(obj).scan());

        assertTrue(names.contains("org.junit.runners.JUnit4"));
        assertTrue(names.stream().noneMatch(name -> name.startsWith("org.junit.runners.model.")));
    }

    @Test
    public void superClassFilterKeepsSubclassesWithTheirFiles() {

        ScanExtObject ext = query(new ScanExtObject(), SAMPLE);
        ext.superClass = Animal.class;
        ScanResultObject result = new Scanner(ext).scan();

        // Animal itself is not returned, only the two classes extending it.
        assertEquals(sample("Duck", "Fish"), names(result));
        assertEquals(sourcePaths(sample("Duck", "Fish")), new TreeSet<>(result.scanResultFile));
        assertEquals(2, result.scanResultFile.size());
    }

    @Test
    public void interfaceRulesAndOrNot() {

        ScanExtObject ext = query(new ScanExtObject(), SAMPLE);
        ext.superInterfaceClass = Arrays.asList(Flyer.class, Swimmer.class);

        // With no rule set, a class must implement both interfaces, which only Duck does.
        assertEquals(sample("Duck"), names(new Scanner(ext).scan()));

        ext.superInterfaceScanRule = ScanRule.OR;
        // OR adds Fish, which implements Swimmer only.
        assertEquals(sample("Duck", "Fish"), names(new Scanner(ext).scan()));

        ext.superInterfaceScanRule = ScanRule.NOT;
        Set<String> expected = new TreeSet<>(ALL);
        expected.remove(SAMPLE + ".Duck");
        // NOT drops only Duck; Fish implements just one of the two interfaces, so it is kept.
        assertEquals(expected, names(new Scanner(ext).scan()));
    }
}
