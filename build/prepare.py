#!/usr/bin/env python3
"""Readies the build, run by Maven at generate-sources (and by build/errors):

1. links the first commit's files named in build/built-files.txt into target/built-src;
2. puts the classes of every AAR (target/aar-files, from maven-dependency-plugin) into
   target/classes, so that they are on the compile and test class path;
3. runs Debian's aapt over src/main/res and the AARs' res, making R for the app and for each
   library package, and the resource package that Robolectric loads
   (com/android/tools/test_config.properties on the test class path).

aapt reads Android 10 resources only: in a copy of each library's res, newer value forms are
written in older ones, and a value that aapt still refuses (one that names a newer platform
attribute such as android:lStar, or defines an attribute twice) is dropped before packaging; the
dropped platform attributes are then given back to the styleables of R.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def link_sources(listing, out):
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    for line in open(listing):
        path = line.strip()
        if not path or path.startswith('#'):
            continue
        dest = os.path.join(out, path)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(JAVA, path), dest)


def aar_dirs():
    """Unpacks each AAR of target/aar-files (from maven-dependency-plugin) once, into target/aars."""
    files, base = os.path.join(TARGET, 'aar-files'), os.path.join(TARGET, 'aars')
    out = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        dest = os.path.join(base, name[:-len('.aar')])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(dest)
        out.append(dest)
    return out


def unpack_classes(classes):
    """Extracts the AARs' classes into target/classes, and removes every other file there: a class
    that an earlier build compiled from a file no longer listed must not stand in for it."""
    os.makedirs(classes, exist_ok=True)
    for aar in aar_dirs():
        stamp = os.path.join(aar, '.classes-done')
        # An empty stamp was left by an earlier version of this script, which listed nothing.
        if os.path.exists(stamp) and os.path.getsize(stamp) > 0:
            continue
        jars = [os.path.join(aar, 'classes.jar')]
        libs = os.path.join(aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        names = []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                            continue
                        z.extract(name, classes)
                        names.append(name)
        with open(stamp, 'w') as f:
            f.write('\n'.join(names))
    keep = set()
    for aar in aar_dirs():
        keep.update(os.path.normpath(n) for n in open(os.path.join(aar, '.classes-done')).read().split('\n') if n)
    for folder, _dirs, names in os.walk(classes):
        for name in names:
            path = os.path.join(folder, name)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)


def manifest_package(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def aapt(args):
    return subprocess.run(['aapt', 'package'] + args, capture_output=True, text=True)


ERROR_AT = re.compile(r"^(.*?):(\d+): error: ", re.M)


def older_form(res):
    """Writes the forms that aapt 1 doesn't read in the forms that it does: <id> as an item of
    type id, an id named before it is declared as @+id, and each @macro/name reference as the macro's value, its definition dropped;
    folders for platform levels over 29 (Android 10) dropped."""
    for folder in os.listdir(res):
        level = re.search(r'-v(\d+)$', folder)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    files = []
    for folder, _dirs, names in os.walk(res):
        files += [os.path.join(folder, n) for n in names if n.endswith('.xml')]
    macros = {}
    for path in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name=', '<item type="id" name=', text)
        new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'\s*<macro [^>]*>[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


UNKNOWN_ATTR = re.compile(r"unable to find attribute android:(\w+)")


def drop_attributes(res, names, styleables):
    """Drops each use of the platform attributes that aapt doesn't know; notes in styleables
    which declare-styleable named which of them, so that R can be given them back."""
    for folder, _dirs, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            new = text
            for block in re.finditer(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
                for attr in names:
                    if re.search(r'<attr name="android:%s"' % attr, block.group(2)):
                        styleables.setdefault(block.group(1).replace('.', '_'), set()).add(attr)
            for attr in names:
                new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', new)
                new = re.sub(r'\s*android:%s="[^"]*"' % attr, '', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def drop_line(path, lineno):
    """Drops the element that starts at lineno (one line, or up to its closing tag)."""
    with open(path, encoding='utf-8') as f:
        lines = f.readlines()
    i = lineno - 1
    start = lines[i]
    tag = re.match(r'\s*<(\w+)', start)
    end = i
    if tag and not re.search(r'/>\s*$|</%s>' % tag.group(1), start):
        while end < len(lines) - 1 and '</%s>' % tag.group(1) not in lines[end]:
            end += 1
    del lines[i:end + 1]
    with open(path, 'w', encoding='utf-8') as f:
        f.writelines(lines)


def platform_attr_ids(names):
    """The ids of the platform attributes, as the Android that Robolectric runs (android-all) has them."""
    jar = os.path.join(os.path.expanduser('~'), '.m2', 'repository', 'org', 'robolectric', 'android-all',
                       '15-robolectric-14663667-2', 'android-all-15-robolectric-14663667-2.jar')
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = dict(re.findall(r'public static final int (\w+) = (\d+);', out))
    return {n: int(ids[n]) for n in names if n in ids}


def restore_platform_attributes(gen, styleables):
    """Gives each styleable back the newer platform attributes that aapt had to drop (with the ids
    that Android 15 gives them), so that library code reading R.styleable.X_android_lStar and the
    like finds its index. The array stays sorted and every index is written anew."""
    if not styleables:
        return
    ids = platform_attr_ids(set().union(*styleables.values()))
    for folder, _dirs, names in os.walk(gen):
        for name in names:
            if name != 'R.java':
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            for styleable, attrs in styleables.items():
                m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
                if not m:
                    continue
                old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
                index = {int(i): n for n, i in re.findall(r'public static final int (%s_\w+)\s*=\s*(\d+);' % styleable, text)}
                entries = [(old[i], index[i]) for i in range(len(old)) if i in index]
                entries += [(ids[a], '%s_android_%s' % (styleable, a)) for a in attrs if a in ids]
                entries.sort()
                text = text.replace(m.group(0), 'public static final int[] %s = {\n            %s\n        };'
                                    % (styleable, ', '.join('0x%08x' % v for v, _n in entries)))
                for i, (_v, const) in enumerate(entries):
                    decl = re.compile(r'public static final int %s\s*=\s*\d+;' % const)
                    line = 'public static final int %s = %d;' % (const, i)
                    text = decl.sub(line, text) if decl.search(text) else text.replace(
                        'public static final int[] %s = {' % styleable, line + '\n        public static final int[] %s = {' % styleable, 1)
            open(path, 'w', encoding='utf-8').write(text)


def resources():
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    res_copy = os.path.join(TARGET, 'aar-res')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    if os.path.isdir(res_copy):
        shutil.rmtree(res_copy)
    res_dirs, packages = [], []
    for aar in aar_dirs():
        pkg = manifest_package(aar)
        if pkg and pkg not in packages and pkg != 'com.valbemex.client':
            packages.append(pkg)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(res_copy, os.path.basename(aar))
            shutil.copytree(res, dest)
            older_form(dest)
            res_dirs.append(dest)
    ap = os.path.join(TARGET, 'resources.ap_')
    args = ['-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            '-I', FRAMEWORK, '-J', gen, '-F', ap,
            '-S', os.path.join(ROOT, 'src', 'main', 'res'),
            '-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    for d in res_dirs:
        args += ['-S', d]
    if packages:
        args += ['--extra-packages', ':'.join(packages)]
    styleables = {}
    for _ in range(200):
        r = aapt(args)
        if r.returncode == 0:
            break
        missing = set(UNKNOWN_ATTR.findall(r.stderr))
        if missing:
            drop_attributes(res_copy, missing, styleables)
            continue
        found = ERROR_AT.findall(r.stderr)
        bad = [(p, int(n)) for p, n in found if p.startswith(res_copy)]
        if not bad or len(bad) < len(found):
            sys.stderr.write(r.stderr)
            sys.exit('aapt failed')
        for path, lineno in sorted(set(bad), reverse=True):
            drop_line(path, lineno)
    else:
        sys.exit('aapt: too many rounds')
    restore_platform_attributes(gen, styleables)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % ap)
        f.write('android_custom_package=com.valbemex.client\n')


def main():
    link_sources(os.path.join(ROOT, 'build', 'built-files.txt'), os.path.join(TARGET, 'built-src'))
    unpack_classes(os.path.join(TARGET, 'classes'))
    resources()


if __name__ == '__main__':
    main()
