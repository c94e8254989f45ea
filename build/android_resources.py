#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

- unpacks the AARs that the dependency plugin listed: their classes into target/classes
  (target/test-classes for test-only AARs), their res/ into target/aar-res, rewritten where
  Debian's aapt (aapt1) can't read the aapt2-era syntax;
- runs aapt on the app's res/ with the AARs' res/ against Debian's framework-res.apk: R for the
  app package, R for each library package (the symbols of its R.txt, with the app's values), and
  the resource apk that Robolectric loads;
- writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "photovideo.slideshow.withmusic"

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
main_dir = os.path.join(base, "src", "main")
aar_dir = os.path.join(target, "aars")
res_dir = os.path.join(target, "aar-res")
gen_dir = os.path.join(target, "generated-sources", "r")


def read_list(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.endswith("module-info.class") or name.startswith("META-INF/") and (
                    name.endswith(".SF") or name.endswith(".RSA") or name == "META-INF/MANIFEST.MF"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(info)
            if name.startswith("META-INF/services/") and os.path.exists(out):
                with open(out, "rb") as f:
                    old = f.read()
                if data.strip() in old:
                    continue
                data = old.rstrip(b"\n") + b"\n" + data
            with open(out, "wb") as f:
                f.write(data)


# aapt1 can't read these in the AARs used; each pattern's match is rewritten as its replacement.
REWRITES = [
    (re.compile(r"<id name=\"([^\"]+)\"\s*/>"), r'<item type="id" name="\1"/>'),
    (re.compile(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\""), r'<attr name="\1"'),
]
ID_USE = re.compile(r"@\+?id/([A-Za-z0-9_.]+)")


def copy_res(src, dest, ids):
    for folder in os.listdir(src):
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                for pattern, repl in REWRITES:
                    text = pattern.sub(repl, text)
                ids.update(ID_USE.findall(text))
                with open(out, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)


def library_package(aar_root):
    with open(os.path.join(aar_root, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r"package=\"([^\"]+)\"", f.read()).group(1)


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, symbols):
    by_type = {}
    for key in names:
        if key in symbols:
            by_type.setdefault(key[0], []).append(key[1])
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name in sorted(by_type[rtype]):
            jtype, value = symbols[(rtype, name)]
            if jtype == "int[]":
                value = "{" + value.strip().strip("{}").strip() + "}"
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    main_aars = read_list("aars-main.txt")
    test_aars = [a for a in read_list("aars-all.txt") if a not in main_aars]
    shutil.rmtree(res_dir, ignore_errors=True)
    shutil.rmtree(gen_dir, ignore_errors=True)
    ids = set()
    libraries = []
    for aar in main_aars + test_aars:
        name = os.path.basename(aar)[:-len(".aar")]
        root = os.path.join(aar_dir, name)
        if not os.path.isdir(root):
            with zipfile.ZipFile(aar) as z:
                z.extractall(root)
            classes = os.path.join(target, "classes" if aar in main_aars else "test-classes")
            jars = [os.path.join(root, "classes.jar")]
            libs = os.path.join(root, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    extract_jar(jar, classes)
        if aar in test_aars:
            continue
        if os.path.isdir(os.path.join(root, "res")):
            copy_res(os.path.join(root, "res"), os.path.join(res_dir, name), ids)
        if os.path.exists(os.path.join(root, "R.txt")):
            libraries.append(name)

    app_res = os.path.join(main_dir, "res")
    for root, _, files in os.walk(app_res):
        for name in files:
            if name.endswith(".xml"):
                with open(os.path.join(root, name), encoding="utf-8") as f:
                    ids.update(ID_USE.findall(f.read()))
    ids_file = os.path.join(res_dir, "ids", "values", "ids.xml")
    os.makedirs(os.path.dirname(ids_file))
    with open(ids_file, "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))

    os.makedirs(gen_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main_dir, "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-F", apk, "-J", gen_dir, "--output-text-symbols", target, "-S", app_res]
    for name in libraries:
        if os.path.isdir(os.path.join(res_dir, name)):
            command += ["-S", os.path.join(res_dir, name)]
    command += ["-S", os.path.join(res_dir, "ids"), "-A", os.path.join(main_dir, "assets")]
    subprocess.run(command, check=True)

    symbols = read_symbols(os.path.join(target, "R.txt"))
    for name in libraries:
        root = os.path.join(aar_dir, name)
        names = read_symbols(os.path.join(root, "R.txt")).keys()
        write_r(library_package(root), names, symbols)

    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(main_dir, "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
