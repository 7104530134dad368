// Runs at generate-sources: AARs onto the class path, aapt for R and the resource table,
// Robolectric's test config, and the app's source tree less build-support/excluded.txt.
import java.nio.file.*

def base = project.basedir
def target = new File(project.build.directory)
def log = { String s -> println "android-prep: " + s }

def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException(cmd[0] + " failed:\n" + out)
    out
}

// 1. The app's sources, less the exclusion list, as links under target/app-sources.
def src = new File(base, "src/main/java")
def appSources = new File(project.properties['app.sources'])
def excluded = new File(base, "build-support/excluded.txt").readLines()*.trim().findAll { it && !it.startsWith("#") } as Set
appSources.deleteDir()
new File(target, "classes").deleteDir()  // nothing is incremental; no class of a removed source stays
int linked = 0
src.eachFileRecurse { f ->
    if (!f.isFile()) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    def dst = new File(appSources, rel)
    dst.parentFile.mkdirs()
    Files.createSymbolicLink(dst.toPath(), f.toPath().toAbsolutePath())
    linked++
}
log "${linked} source files in the build, ${excluded.size()} excluded"

// 2. AARs: classes.jar (with libs/*.jar) on the class path; res dirs and packages noted.
def fwAttrs = new File(target, "framework-attrs.txt")
def fw = "/usr/share/android-framework-res/framework-res.apk"
if (!fwAttrs.exists()) {
    target.mkdirs()
    def names = [] as Set
    run(["aapt", "dump", "resources", fw]).eachLine { l ->
        def m = l =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/(\w+)/
        if (m.find()) names << m.group(1)
    }
    fwAttrs.text = names.sort().join("\n")
}
def known = fwAttrs.readLines() as Set

def fixRes = { File resDir ->
    resDir.eachFileRecurse { f ->
        if (!f.name.endsWith(".xml")) return
        def t = f.getText("UTF-8")
        def o = t
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> n in known ? all : "" }
        t = t.replaceAll(/<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> n in known ? all : "" }
        t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in known || n in ["id", "layout", "name"] ? all : "" }
        if (t != o) f.setText(t, "UTF-8")
    }
}

def resDirs = []
def packages = [] as LinkedHashSet
int withCode = 0, codeless = 0
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, ".unpacked")
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        run(["unzip", "-q", "-o", a.file.absolutePath, "-d", dir.absolutePath])
        def res = new File(dir, "res")
        if (res.isDirectory()) fixRes(res)
        stamp.text = "ok"
    }
    def res = new File(dir, "res")
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, "R.txt")
    def manifest = new File(dir, "AndroidManifest.xml")
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    def classes = new File(dir, "classes.jar")
    if (!classes.exists()) { codeless++; return }
    def libs = new File(dir, "libs").listFiles()?.findAll { it.name.endsWith(".jar") } ?: []
    def jar = classes
    if (libs) {
        jar = new File(dir, "classes-with-libs.jar")
        if (!jar.exists()) {
            def tmp = new File(dir, "merge"); tmp.mkdirs()
            ([classes] + libs).each { run(["unzip", "-q", "-o", it.absolutePath, "-d", tmp.absolutePath]) }
            run(["jar", "cf", jar.absolutePath, "-C", tmp.absolutePath, "."])
            tmp.deleteDir()
        }
    }
    a.file = jar
    a.artifactHandler.addedToClasspath = true
    withCode++
}
log "${withCode} AAR classes.jar on the class path, ${codeless} code-less AARs, ${resDirs.size()} res/ dirs, R for ${packages.size()} library packages"

// 3. aapt: R.java for the app and each library package, and the binary resource table.
def gen = new File(target, "generated-sources/aapt")
gen.mkdirs()
def appPackages = ["veltenix.app.feature.createprofile", "app"]
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", new File(base, "src/main/AndroidManifest.xml").path, "-I", fw,
           "-J", gen.path, "-F", new File(target, "resources.ap_").path, "--output-text-symbols", target.path,
           "-S", new File(base, "src/main/res").path]
resDirs.each { cmd += ["-S", it.path] }
cmd += ["--extra-packages", (appPackages + packages).join(":")]
run(cmd)
project.addCompileSourceRoot(gen.path)
def stubs = new File(base, "stubs")
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

// 4. Robolectric: manifest, resource table and package.
def cfg = new File(target, "test-classes/com/android/tools/test_config.properties")
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=veltenix.app\n"
