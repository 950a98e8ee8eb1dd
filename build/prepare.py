#!/usr/bin/env python3
"""Runs before compiling (Maven's generate-sources phase), from the project's root.

1. Unpacks each AAR that Maven copied to target/aars (target/test-aars for tests): its res/ and
   manifest into target/aar/<name>, its classes.jar and libs/*.jar into target/classes
   (target/test-classes). Library res that aapt v1 rejects is rewritten in the unpacked copy.
2. Lays out target/build-src: src/main/java and stubs/src, less the files named in
   build/excluded-sources.txt (files that don't compile yet).
3. Runs aapt: R.java for the app and each library package into target/generated-sources/aapt,
   and the resources apk target/resources.ap_ that Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R.java the first commit holds with fixed ids: aapt must not write them again.
IN_TREE_R = {'androidx.recyclerview', 'androidx.lifecycle.runtime', 'androidx.navigation.common'}
# In-tree library code that reads its own R.
OWN_LIBRARY_R = {'com.lorredor.robotocalendar'}


def unzip_jars(aar, zf, dest):
    for name in zf.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zf.open(name) as f, open(os.path.join(TARGET, 'tmp.jar'), 'wb') as out:
                shutil.copyfileobj(f, out)
            with zipfile.ZipFile(os.path.join(TARGET, 'tmp.jar')) as jar:
                for entry in jar.namelist():
                    if entry.endswith('/') or entry.endswith('module-info.class'):
                        continue
                    jar.extract(entry, dest)
            os.remove(os.path.join(TARGET, 'tmp.jar'))


def fix_res(res):
    """aapt v1 can't read some aapt2-era library resources; rewrite them in place."""
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith('values')
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            else:
                new = new.replace('="@id/', '="@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def unpack(src_dir, classes, packages):
    if not os.path.isdir(src_dir):
        return []
    res_dirs = []
    for aar in sorted(os.listdir(src_dir)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aar', aar[:-4])
        stamp = os.path.join(dest, '.done')
        with zipfile.ZipFile(os.path.join(src_dir, aar)) as zf:
            if not os.path.exists(stamp):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                for name in zf.namelist():
                    if name.startswith('res/') or name == 'AndroidManifest.xml':
                        zf.extract(name, dest)
                fix_res(os.path.join(dest, 'res'))
                unzip_jars(aar, zf, classes)
                open(stamp, 'w').close()
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in IN_TREE_R:
                packages.add(m.group(1))
        if os.path.isdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
    return res_dirs


def build_sources():
    excluded = set()
    if os.path.exists('build/excluded-sources.txt'):
        for line in open('build/excluded-sources.txt', encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    out = os.path.join(TARGET, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    for root in ('src/main/java', 'stubs/src'):
        for folder, _, files in os.walk(root):
            for name in files:
                path = os.path.join(folder, name)
                if path in excluded or not name.endswith(('.java', '.kt')):
                    continue
                dest = os.path.join(out, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.abspath(path), dest)


def main():
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(TARGET, 'test-classes'), exist_ok=True)
    packages = set(OWN_LIBRARY_R)
    res_dirs = unpack(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'), packages)
    runtime = set(os.listdir(os.path.join(TARGET, 'aars'))) if os.path.isdir(os.path.join(TARGET, 'aars')) else set()
    test_only = os.path.join(TARGET, 'test-only-aars')
    shutil.rmtree(test_only, ignore_errors=True)
    os.makedirs(test_only)
    if os.path.isdir(os.path.join(TARGET, 'test-aars')):
        for aar in os.listdir(os.path.join(TARGET, 'test-aars')):
            if aar not in runtime:
                shutil.copy(os.path.join(TARGET, 'test-aars', aar), test_only)
    unpack(test_only, os.path.join(TARGET, 'test-classes'), set())
    build_sources()
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
           '-S', 'src/main/res']
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(packages)),
            '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)


if __name__ == '__main__':
    main()
