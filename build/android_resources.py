#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do here.

Unpacks each AAR copied to target/aars (classes into target/classes, resources into target/libres with the
rewrites Debian's aapt v1 needs), runs aapt over the app's and the libraries' resources (R.java, R.txt and
target/resources.ap_ for Robolectric) and writes an R class for each library package from its R.txt names
with the app's values.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
AAR_DIR, UNPACK, LIBRES = f'{T}/aars', f'{T}/aar', f'{T}/libres'
GEN, RTXT, CLASSES = f'{T}/generated-sources/r', f'{T}/rtxt', f'{T}/classes'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_R = ['com.hftn.base']  # the base library's R: the app's own resources under its package


def unpack(aar):
    stem = os.path.basename(aar)[:-4]
    out = f'{UNPACK}/{stem}'
    if not os.path.exists(f'{out}/.done'):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(f'{out}/.done', 'w').close()
    mark = f'{CLASSES}/.aar-{stem}'
    if not os.path.exists(mark):
        os.makedirs(CLASSES, exist_ok=True)
        for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                        continue
                    if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                        continue
                    z.extract(n, CLASSES)
        open(mark, 'w').close()
    return stem, out


def copy_res(stem, out):
    src = f'{out}/res'
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = f'{LIBRES}/{stem}'
    if os.path.exists(f'{dst}/.done'):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            p = os.path.join(root, f)
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(text)
    open(f'{dst}/.done', 'w').close()
    return dst


def read_rtxt(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            entries.append(m.groups())
    return entries


def write_r(package, names, values):
    by_type = {}
    for kind, typ, name in names:
        v = values.get((typ, name))
        if v is not None:
            by_type.setdefault(typ, {})[name] = (kind, v)
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for name, (kind, v) in sorted(by_type[typ].items()):
            lines.append(f'    public static final {kind} {name} = {v};' if kind == 'int'
                         else f'    public static final int[] {name} = {v};')
        lines.append('  }')
    lines.append('}')
    d = f'{GEN}/{package.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    open(f'{d}/R.java', 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    libs = []
    for aar in sorted(glob.glob(f'{AAR_DIR}/*.aar')):
        stem, out = unpack(aar)
        manifest = open(f'{out}/AndroidManifest.xml', encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((package, copy_res(stem, out), f'{out}/R.txt'))
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(RTXT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', 'src/main/res']
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-J', GEN, '--output-text-symbols', RTXT, '-F', f'{T}/resources.ap_']
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    app = read_rtxt(f'{RTXT}/R.txt')
    values = {(typ, name): v for _, typ, name, v in app}
    done = {'com.rallavia.goalllq'}
    for package, _, rtxt in libs:
        if package in done or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        done.add(package)
        write_r(package, [(k, t, n) for k, t, n, _ in read_rtxt(rtxt)], values)
    for package in EXTRA_R:
        write_r(package, [(k, t, n) for k, t, n, _ in app], values)


if __name__ == '__main__':
    main()
