#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build, called by the pom in generate-sources.

1. Copies src/main/java into <target>/src, less the files named in build/left-out.txt.
2. Unpacks each AAR that Maven copied to <target>/aars: its classes (and libs/*.jar) go into
   <target>/aar-classes, for Kotlin, and <target>/classes, for javac and the tests; its res/ is normalised for
   aapt v1 (see ../shared/analysis/libraries.md, section 2: the three rules).
3. Runs Debian's aapt over src/main/res, src/main/assets and the AARs' res/, writing R.java for the app and for every
   library package into <target>/generated-sources/r and the compiled resources to
   <target>/resources.ap_, which Robolectric reads through com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sylavex.mbeauty"
# Packages whose R the app's code imports, beside the app's own and the AARs'.
EXTRA_R_PACKAGES = ["com.umeng", "com.tencent.liteav.demo.superplayer"]


def left_out():
    path = os.path.join(ROOT, "build", "left-out.txt")
    names = set()
    with open(path, encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources():
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    base = os.path.join(ROOT, "src", "main", "java")
    for dirpath, _, files in os.walk(base):
        for name in files:
            src = os.path.join(dirpath, name)
            rel = os.path.relpath(src, ROOT)
            if rel in skip:
                continue
            dst = os.path.join(out, os.path.relpath(src, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(src, dst)  # a fresh time, so that javac recompiles everything against the new R


# SmartRefreshLayout's AARs are built against the support library and rely on Jetifier: their class
# files get the androidx names of the classes they use (a rewrite of their constant pools).
JETIFY_AARS = ("refresh-",)
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library names in one class file's constant pool."""
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    count = int.from_bytes(data[8:10], "big")
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + len(raw).to_bytes(2, "big") + raw)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def normalise(res):
    """The three rewrites that let aapt v1 read newer AAR resources; names stay as they are."""
    declared, used = set(), set()
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', new))
            declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', new))
        used.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', new))
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for name in missing:
                f.write('  <item type="id" name="%s"/>\n' % name)
            f.write("</resources>\n")


def unpack_aars():
    """Returns (res dirs, packages) of the unpacked AARs."""
    dirs = [os.path.join(TARGET, "aar-classes"), os.path.join(TARGET, "classes")]
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, "aar", name)
        marker = os.path.join(dirs[0], "." + name + ".done")
        if not os.path.exists(marker):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if (member.startswith("META-INF/") and not member.endswith(".kotlin_module")) or member.endswith("/"):
                                continue
                            data = z.read(member)
                            if name.startswith(JETIFY_AARS) and member.endswith(".class"):
                                data = jetify(data)
                            for classes in dirs:
                                path = os.path.join(classes, member)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                with open(path, "wb") as f:
                                    f.write(data)
            if os.path.isdir(os.path.join(out, "res")):
                normalise(os.path.join(out, "res"))
            os.makedirs(dirs[0], exist_ok=True)
            open(marker, "w").close()
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        rtxt = os.path.join(out, "R.txt")
        has_res = os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res"))
        if has_res:
            res_dirs.append(os.path.join(out, "res"))
        if has_res or (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0):
            packages.append(package)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    extra = [p for p in dict.fromkeys(packages + EXTRA_R_PACKAGES) if p != APP_PACKAGE]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "--no-version-vectors", "-I", FRAMEWORK, "-J", gen,
            "-F", os.path.join(TARGET, "resources.ap_"), "--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    run_aapt(*unpack_aars())
