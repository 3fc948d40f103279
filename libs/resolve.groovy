// Resolves libraries.txt the way Gradle would (highest version of each group:artifact wins, pins win over both) with
// Maven's own resolver, repositories and local repository. Every classes.jar, libs/*.jar and plain jar is unzipped into
// target/classes (test ones into target/test-classes), each AAR's res/ is copied (with the rewrites aapt 10 needs) to
// target/libres/, and target/libres.txt lists "package res-folder R.txt" for the app's aapt step.
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def stamp = new File(target, 'libres.txt')
def listFile = new File(project.basedir, 'libraries.txt')
if (stamp.exists() && stamp.lastModified() > listFile.lastModified() && new File(target, 'classes/androidx').exists()) {
    log.info('libraries already unpacked'); return
}

def roots = [], testRoots = [], pins = [:], noRes = []
listFile.eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    def w = line.split(/\s+/)
    if (w[0] == 'pin') pins[w[1]] = w[2]
    else if (w[0] == 'test') testRoots << w[1]
    else if (w[0] == 'nores') noRes << w[1]
    else if (w[0] == 'link') {
        def (g, a, v) = w[1].split(':')
        def jar = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'jar', v), repos, null)).artifact.file
        target.mkdirs(); new File(target, 'link.jar').bytes = jar.bytes
    }
    else roots << w[0]
}
def pinned = { String g, String a, String v -> pins["$g:$a"] ?: pins[g] ?: v }
def cleanVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',')
        return parts[0].trim() ?: parts[-1].trim()
    }
    v
}

def descriptors = [:]
def deps = { String g, String a, String v ->
    def key = "$g:$a:$v"
    if (!descriptors.containsKey(key)) {
        try {
            def res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
            descriptors[key] = res.dependencies.findAll { d ->
                !d.optional && d.scope in ['compile', 'runtime', '', null]
            }.collect { d -> [d.artifact.groupId, d.artifact.artifactId, cleanVersion(d.artifact.version)] }
        } catch (e) {
            log.warn("no descriptor for $key: ${e.message}")
            descriptors[key] = []
        }
    }
    descriptors[key]
}

// a Kotlin multiplatform root whose POM names none of its platform variants: follow it to -android, else -jvm
def kmpVariant = { String g, String a, String v ->
    if (a.endsWith('-android') || a.endsWith('-jvm')) return []
    def pom
    try { pom = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file.text }
    catch (e) { return [] }
    if (!pom.contains('published-with-gradle-metadata') || pom.contains("<artifactId>$a-android</artifactId>") || pom.contains("<artifactId>$a-jvm</artifactId>")) return []
    if ((pom =~ /<packaging>\s*aar/).find()) return []
    for (suffix in ['-android', '-jvm']) {
        try {
            system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a + suffix, 'pom', v), repos, null))
            return ["$g:$a$suffix"]
        } catch (e) { }
    }
    []
}

def resolveSet = { List<String> rootList, Map selected0 ->
    def selected = new LinkedHashMap(selected0)
    def order = []
    rootList.each { c ->
        def (g, a, v) = c.split(':')
        def k = "$g:$a"
        def pv = pinned(g, a, v)
        if (!selected[k] || new ComparableVersion(pv) > new ComparableVersion(selected[k])) selected[k] = pv
    }
    def expanded = [:]
    boolean changed = true
    while (changed) {
        changed = false
        for (k in new ArrayList(selected.keySet())) {
            def v = selected[k]
            if (expanded[k] == v) continue
            expanded[k] = v
            def (g, a) = k.split(':')
            kmpVariant(g, a, v).each { vk -> if (!selected[vk]) { selected[vk] = v; changed = true } }
            deps(g, a, v).each { d ->
                def dk = "${d[0]}:${d[1]}"
                if (d[2] == null) return
                def dv = pinned(d[0], d[1], d[2])
                if (!selected[dk] || (!(pins[dk] || pins[d[0]]) && new ComparableVersion(dv) > new ComparableVersion(selected[dk]))) {
                    selected[dk] = dv
                    changed = true
                }
            }
        }
    }
    selected
}

def packagingOf = { String g, String a, String v ->
    try {
        def f = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
        def m = (f.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        // the project's own packaging comes after <parent>; the first match outside <parent> is the right one
        def text = f.text.replaceAll(/(?s)<parent>.*?<\/parent>/, '')
        m = (text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        m.find() ? m.group(1) : 'jar'
    } catch (e) { 'jar' }
}

def main = resolveSet(roots, [:])
def test = resolveSet(testRoots, main).findAll { k, v -> !main.containsKey(k) }

def classes = new File(target, 'classes'), testClasses = new File(target, 'test-classes'), libres = new File(target, 'libres')
[classes, testClasses, libres].each { it.mkdirs() }
def services = [:].withDefault { [:].withDefault { new StringBuilder() } }
def table = new StringBuilder()

def unzipJar = { File jar, File into ->
    new ZipFile(jar).withCloseable { z ->
        z.entries().each { e ->
            def n = e.name
            if (e.directory || n == 'module-info.class' || n.endsWith('/module-info.class') || n ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ || n == 'META-INF/MANIFEST.MF') return
            if (n.startsWith('META-INF/services/')) { services[into][n].append(z.getInputStream(e).text).append('\n'); return }
            def out = new File(into, n)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
        }
    }
}

// aapt 10 reads what AAPT2 wrote only after these rewrites of the res files
def rewriteRes = { File dir ->
    // the link target (android-all 14, API 34) lacks symbols that folders for later APIs name
    dir.listFiles().findAll { d -> def m = d.name =~ /-v(\d+)$/; m.find() && (m.group(1) as int) > 34 }.each { it.deleteDir() }
    def macros = [:]
    dir.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    dir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text, o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { k, v -> t = t.replace("@macro/$k\"", "$v\"").replace(">@macro/$k<", ">$v<") }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>')
        if (f.parentFile.name.startsWith('layout')) t = t.replaceAll(/"@id\//, '"@+id/')
        if (f.parentFile.name.startsWith('values')) {
            // a styleable's android: attrs carry no format, and each attr appears once
            t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { s ->
                def seen = [] as Set
                s.replaceAll(/(?s)<attr\b([^>]*?)(\/>|>.*?<\/attr>)/) { m ->
                    def nm = (m[1] =~ /name="([^"]+)"/)
                    def name = nm.find() ? nm.group(1) : ''
                    if (!seen.add(name)) return ''
                    name.startsWith('android:') ? m[0].replaceFirst(/\sformat="[^"]*"/, '') : m[0]
                }
            }
        }
        if (t != o) f.text = t
    }
}

def handle = { Map set, File into, boolean withRes ->
    int n = 0
    set.each { k, v ->
        def (g, a) = k.split(':')
        // JetBrains' Compose runtime is androidx.compose.runtime on Android (Gradle takes the androidx one): its desktop jar would overwrite it
        if (g == 'org.jetbrains.compose.runtime') return
        def pk = packagingOf(g, a, v)
        def ext = pk == 'aar' ? 'aar' : 'jar'
        if (pk == 'pom') return
        File f
        try {
            f = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
        } catch (e) {
            log.warn("not resolved: $g:$a:$v ($ext)")
            return
        }
        log.info("  $g:$a:$v ($ext)")
        if (ext == 'jar') { unzipJar(f, into); return }
        def tmp = new File(target, "aar/${String.format('%03d', n++)}-$a")
        tmp.deleteDir(); tmp.mkdirs()
        new ZipFile(f).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                def out = new File(tmp, e.name); out.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
            }
        }
        def cj = new File(tmp, 'classes.jar')
        if (cj.exists()) unzipJar(cj, into)
        new File(tmp, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { unzipJar(it, into) }
        def res = new File(tmp, 'res'), rtxt = new File(tmp, 'R.txt'), man = new File(tmp, 'AndroidManifest.xml')
        def pm = man.exists() ? (man.text =~ /package="([^"]+)"/) : null
        def pkg = pm != null && pm.find() ? pm.group(1) : null
        if (withRes && pkg && !noRes.any { g == it || k == it }) {
            if (res.exists() && res.list().length > 0) {
                def copy = new File(libres, tmp.name)
                copy.deleteDir()
                res.eachFileRecurse { src -> if (src.file) { def out = new File(copy, src.path.substring(res.path.length() + 1)); out.parentFile.mkdirs(); out.bytes = src.bytes } }
                rewriteRes(copy)
                table.append("$pkg ${copy.absolutePath} ${rtxt.absolutePath}\n")
            } else if (rtxt.exists() && rtxt.length() > 0) {
                table.append("$pkg - ${rtxt.absolutePath}\n")
            }
        }
    }
}
handle(main, classes, true)
handle(test, testClasses, false)
services.each { into, m -> m.each { n, sb -> def out = new File(into, n); out.parentFile.mkdirs(); out.text = sb.toString() } }
stamp.text = table.toString()
new File(target, 'resolved.txt').text = (main.collect { k, v -> "$k:$v" } + test.collect { k, v -> "test $k:$v" }).join('\n') + '\n'
log.info("resolved ${main.size()} libraries, ${test.size()} test libraries")
