#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): gathers the sources of the build, compiles the
resources with Debian's aapt v1 and writes Robolectric's test config.

1. Copies the files that tools/sources.txt selects (globs; "!" excludes) into target/src-set.
2. Unpacks the AARs that Maven copied to target/aar-files into target/aars, and copies each AAR's res/ into target/aar-res with the rewrites aapt v1 needs.
3. Writes values/public.xml that pins each resource the app defines to its id in R.java.
   aapt v1 insists that type 1 is attr, so the app's anims are pinned under a type id that R.java leaves free.
4. Runs aapt: target/resources.ap_ and the libraries' R classes (the app's own R.java stays).
5. Swaps type ids 1 (attr) and that free one in the APK's resources.arsc and compiled XML and in the libraries'
   R classes, so that anim is type 1 as in R.java.
6. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile, xml.etree.ElementTree as ET

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
app_pkg = "com.almetor.vionapp"
framework = "/usr/share/android-framework-res/framework-res.apk"


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def copy_sources():
    out = fresh(os.path.join(target, "src-set"))
    chosen = set()
    for line in open(os.path.join(root, "tools/sources.txt")):
        line = line.strip()
        if not line or line.startswith("#"):
            continue
        drop = line.startswith("!")
        files = {p for p in glob.glob(os.path.join(root, line.lstrip("!")), recursive=True) if os.path.isfile(p)}
        chosen = chosen - files if drop else chosen | files
    for src in chosen:
        rel = os.path.relpath(src, root).split(os.sep, 1)[1]  # drop "src/main/java" or "stubs"
        if rel.startswith("main/java/"):
            rel = rel[len("main/java/"):]
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy(src, dst)


def aar_res():
    """Unpacks the AARs and copies each one's res with the rewrites; returns (res dirs, packages)."""
    for aar in glob.glob(os.path.join(target, "aar-files", "*.aar")):
        out = os.path.join(target, "aars", os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(out, "AndroidManifest.xml")):
            zipfile.ZipFile(aar).extractall(out)
    dirs, pkgs = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*"))):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        pkg = ET.parse(manifest).getroot().get("package")
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        if pkg == "com.google.android.play.corecommon":
            continue  # its R is committed in the first commit
        pkgs.append(pkg)
        out = fresh(os.path.join(target, "aar-res", os.path.basename(aar)))
        for src in glob.glob(os.path.join(res, "**", "*"), recursive=True):
            if os.path.isdir(src):
                continue
            dst = os.path.join(out, os.path.relpath(src, res))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not src.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            if "/values" in src:
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            if "/layout" in src:
                text = text.replace('"@id/', '"@+id/')
            open(dst, "w", encoding="utf-8").write(text)
        dirs.append(out)
    return dirs, pkgs


def r_ids():
    """R.java's ids: {(type, field): id}."""
    ids, kind = {}, None
    for line in open(os.path.join(root, "src/main/java/com/almetor/vionapp/R.java")):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int (\w+) = (-?\d+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    return ids


def defined(res):
    """The resources that the app's res defines: {(type, name)}."""
    found = set()
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if folder != "values":
            found.add((folder, name))
        if not path.endswith(".xml"):
            continue
        text = open(path, encoding="utf-8").read()
        found |= {("id", n) for n in re.findall(r'@\+id/(\w+)', text)}
        if folder != "values":
            continue
        for el in ET.parse(path).getroot():
            kind = {"string-array": "array", "integer-array": "array", "declare-styleable": None}.get(el.tag, el.tag)
            if el.tag == "item":
                kind = el.get("type")
            if el.tag == "declare-styleable":
                found |= {("attr", a.get("name")) for a in el if not a.get("name").startswith("android:")}
            elif kind and el.get("name"):
                found.add((kind, el.get("name")))
    return found


def public_xml(res):
    """Returns the type id that the anims take until swap_types (R.java has anim at 1, aapt v1 wants attr there)."""
    ids = r_ids()
    free = min(set(range(2, 256)) - {i >> 16 & 0xFF for i in ids.values()})
    lines = []
    for kind, name in sorted(defined(res)):
        key = (kind, name.replace(".", "_"))
        if key in ids:
            i = ids[key] ^ ((1 ^ free) << 16 if kind == "anim" else 0)
            lines.append(f'  <public type="{kind}" name="{name}" id="0x{i:08x}"/>')
    ids = sorted(n for kind, n in defined(res) if kind == "id")
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    with open(os.path.join(res, "values", "layout_ids.xml"), "w") as f:  # aapt v1 pins only ids defined in values
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{n}"/>\n' for n in ids) + "</resources>\n")
    return free


def swap_types(apk, gen, t):
    """Swaps the app's type ids 1 and t in the APK (resources.arsc, compiled XML) and in the R classes in gen."""
    def ident(b, o):  # the resource id at b[o]
        i = struct.unpack_from("<I", b, o)[0]
        if i >> 24 == 0x7F and i >> 16 & 0xFF in (1, t):
            struct.pack_into("<I", b, o, i ^ (1 ^ t) << 16)

    def value(b, o):  # the Res_value at b[o], if it is a reference or attribute
        if b[o + 3] in (1, 2, 7, 8):
            ident(b, o + 4)

    def chunks(b, start, end):
        while start < end:
            kind, head, size = struct.unpack_from("<HHI", b, start)
            yield start, kind, head, size
            start += size

    def arsc(b):
        for o, kind, head, size in chunks(b, 12, len(b)):
            if kind != 0x200:  # package
                continue
            pool = o + struct.unpack_from("<I", b, o + 268)[0]  # type names: index i names type i + 1
            index = pool + struct.unpack_from("<H", b, pool + 2)[0]
            a, z = struct.unpack_from("<I", b, index)[0], struct.unpack_from("<I", b, index + 4 * (t - 1))[0]
            struct.pack_into("<I", b, index, z)
            struct.pack_into("<I", b, index + 4 * (t - 1), a)
            for p, kind, h, _ in chunks(b, o + head, o + size):
                if kind in (0x201, 0x202) and b[p + 8] in (1, t):  # type, type spec
                    b[p + 8] ^= 1 ^ t
                if kind != 0x201:
                    continue
                count, entries = struct.unpack_from("<II", b, p + 12)
                for n in range(count):
                    e = struct.unpack_from("<I", b, p + h + 4 * n)[0]
                    if e == 0xFFFFFFFF:
                        continue
                    e += p + entries
                    esize, flags = struct.unpack_from("<HH", b, e)
                    if not flags & 1:
                        value(b, e + esize)
                        continue
                    ident(b, e + 8)  # parent
                    for m in range(e + esize, e + esize + 12 * struct.unpack_from("<I", b, e + 12)[0], 12):
                        ident(b, m)
                        value(b, m + 4)

    def xml(b):
        for o, kind, head, size in chunks(b, 8, len(b)):
            if kind == 0x180:  # resource ids of the attribute names
                for p in range(o + head, o + size, 4):
                    ident(b, p)
            elif kind == 0x102:  # start tag
                start, step, count = struct.unpack_from("<HHH", b, o + head + 8)
                for p in range(o + head + start, o + head + start + step * count, step):
                    value(b, p + 12)
            elif kind == 0x104:  # text
                value(b, o + head + 4)

    with zipfile.ZipFile(apk) as old, zipfile.ZipFile(apk + ".new", "w") as new:
        for info in old.infolist():
            b = bytearray(old.read(info))
            if info.filename == "resources.arsc":
                arsc(b)
            elif info.filename.endswith(".xml") and b[:2] == b"\3\0":
                xml(b)
            new.writestr(info, bytes(b))
    os.replace(apk + ".new", apk)
    for path in glob.glob(os.path.join(gen, "**", "*.java"), recursive=True):
        text = open(path).read()
        text = re.sub(f"0x7f(01|{t:02x})(?=[0-9a-f]{{4}}\\b)", lambda m: f"0x7f{int(m.group(1), 16) ^ 1 ^ t:02x}", text)
        open(path, "w").write(text)


def main():
    copy_sources()
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(root, "src/main/res"), app_res)
    free = public_xml(app_res)
    dirs, pkgs = aar_res()
    gen = fresh(os.path.join(target, "generated-sources", "r"))
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
           "-I", framework, "-J", gen, "-F", apk, "-S", app_res]
    for d in dirs:
        cmd += ["-S", d]
    if pkgs:
        cmd += ["--extra-packages", ":".join(pkgs)]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, *app_pkg.split("."), "R.java"))  # the committed R.java is the app's R
    swap_types(apk, gen, free)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
                f"android_merged_resources={app_res}\n"
                f"android_merged_assets={assets}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={app_pkg}\n")


main()
