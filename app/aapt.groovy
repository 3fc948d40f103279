// Prepares the app module's sources and resources:
//  - copies src/main/java and stubs/sdk/java into target/src-build, less the files the pom keeps out (build.excluded);
//  - runs aapt over src/main/res and every library's res (libs/target/libres.txt) into the .ap_ Robolectric loads, with R
//    for mobi.zalmerix.ZalmerixFM and the packages that read the app's ids, then writes each library's R from its R.txt
//    with the app's values, and BuildConfig;
//  - writes the Robolectric test config that points at the manifest, the .ap_ and the package.
def root = new File(project.basedir, '..').canonicalFile
def target = new File(project.build.directory)
def props = project.properties

def excluded = (props['build.excluded'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def srcBuild = new File(target, 'src-build')
srcBuild.deleteDir(); srcBuild.mkdirs()
int copied = 0
[new File(root, 'src/main/java'), new File(root, 'stubs/sdk/java')].findAll { it.exists() }.each { dir ->
    dir.eachFileRecurse { f ->
        if (!f.file || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = f.path.substring(dir.path.length() + 1)
        if (excluded.any { e -> e.endsWith('/') ? rel.startsWith(e) : rel == e }) return
        def out = new File(srcBuild, rel); out.parentFile.mkdirs(); out.bytes = f.bytes; copied++
    }
}
log.info("sources in the build: $copied (kept out: ${excluded.size()} entries)")
// the stand-in server that tests and the start command run the app against
project.addTestCompileSourceRoot(new File(root, 'stubs/server/src/main/java').path)

def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
project.addCompileSourceRoot(gen.path)
def buildConfig = new File(gen, 'mobi/zalmerix/skyrockfm/BuildConfig.java'); buildConfig.parentFile.mkdirs()
buildConfig.text = """package mobi.zalmerix.skyrockfm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mobi.zalmerix.ZalmerixFM";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 43415;
  public static final String VERSION_NAME = "6.1.1";
}
"""

def manifest = new File(root, 'src/main/AndroidManifest.xml')
if (!manifest.exists()) { log.warn('no manifest yet: aapt skipped'); return }
def appPackage = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
def libs = new File(root, 'libs/target/libres.txt').readLines().findAll { it.trim() }.collect { it.split(' ') }
def rdir = new File(target, 'r'); rdir.mkdirs()
def apk = new File(target, 'app.ap_')
def readsAppIds = ['mobi.zalmerix.skyrockfm', 'com.soltebex', 'com.lanrovo.cmp', 'org.koin.android']
def libPackages = libs*.getAt(0) as Set
def extra = readsAppIds.findAll { !libPackages.contains(it) }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', manifest.path, '-I', props['android.framework.res'], '-S', new File(root, 'src/main/res').path]
libs.findAll { it[1] != '-' }.each { cmd += ['-S', it[1]] }
if (new File(root, 'src/main/assets').exists()) cmd += ['-A', new File(root, 'src/main/assets').path]
cmd += ['--extra-packages', extra.join(':'), '-J', gen.path, '--output-text-symbols', rdir.path, '-F', apk.path]
def p = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
p.waitForProcessOutput(out, err)
if (p.exitValue() != 0) {
    log.error(err.toString())
    throw new RuntimeException('aapt failed')
}

// each library's R: its own names, with the values aapt gave them in the app
def values = [:]
new File(rdir, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) values["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
}
def byPackage = [:].withDefault { new LinkedHashSet() }
libs.each { l -> def t = new File(l[2]); if (t.exists()) t.eachLine { byPackage[l[0]] << it } }
byPackage.each { pkg, lines ->
    if (pkg == appPackage) return
    def types = [:].withDefault { new StringBuilder() }
    def seen = [] as Set
    lines.each { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m.find()) return
        def key = "${m.group(2)} ${m.group(3)}"
        def v = values[key]
        if (v == null || !seen.add(key)) return
        def value = v[0] == 'int[]' ? "new int[] ${v[1]}" : v[1]
        types[m.group(2)].append("    public static ${v[0]} ${m.group(3)} = ${value};\n")
    }
    def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package $pkg;\n\npublic final class R {\n" + types.collect { t, body -> "  public static final class $t {\n$body  }\n" }.join() + "}\n"
}

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=${appPackage}\n"
log.info("aapt: ${apk.length()} bytes, R for $appPackage, ${extra.join(', ')} and ${byPackage.size()} libraries")
