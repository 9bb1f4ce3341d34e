#!/usr/bin/env python3
"""Writes the Android libraries' block of pom.xml from build/libraries.txt.

AndroidX and Google publish AARs whose POMs name AAR dependencies as jars and pin exact version
ranges, which Maven can't resolve. This reads each library's Gradle module metadata (or its POM)
from Maven Central, takes the closure with the newest version of each artifact winning (a root's
version always wins), and writes one dependency per artifact, its type set and its own
dependencies excluded, between the "libraries:begin" and "libraries:end" marks of pom.xml.
Kotlin's stdlib is left to the pom. Run it after changing build/libraries.txt.
"""
import functools, json, os, re, sys, urllib.request

REPO = 'https://repo1.maven.org/maven2/'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


@functools.lru_cache(None)
def fetch(path):
    try:
        return urllib.request.urlopen(REPO + path, timeout=60).read().decode()
    except Exception:
        return None


def exists(g, a, v, ext):
    req = urllib.request.Request(REPO + '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext), method='HEAD')
    try:
        urllib.request.urlopen(req, timeout=60)
        return True
    except Exception:
        return False


def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.-]', v)]


def deps(g, a, v):
    """Returns (kind, dependencies): kind is aar, jar, missing, or ('redirect', gav)."""
    base = '%s/%s/%s/%s-%s' % (g.replace('.', '/'), a, v, a, v)
    module = fetch(base + '.module')
    if module:
        for var in json.loads(module).get('variants', []):
            at = var.get('attributes', {})
            if at.get('org.gradle.usage') != 'java-runtime' or at.get('org.gradle.category', 'library') != 'library':
                continue
            if at.get('org.jetbrains.kotlin.platform.type', 'androidJvm') not in ('androidJvm', 'jvm'):
                continue
            if 'available-at' in var:
                av = var['available-at']
                return ('redirect', (av['group'], av['module'], av['version'])), []
            ext = 'aar' if any(f['name'].endswith('.aar') for f in var.get('files', [])) else 'jar'
            out = []
            for d in var.get('dependencies', []):
                ver = d.get('version', {})
                want = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                if want:
                    out.append((d['group'], d['module'], want))
            return ext, out
        return 'missing', []
    pom = fetch(base + '.pom')
    if pom is None:
        return 'missing', []
    ext = 'aar' if '<packaging>aar</packaging>' in pom else 'jar'
    pom = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
    out = []
    for block in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
        scope = re.search(r'<scope>(\w+)', block)
        if (scope and scope.group(1) in ('test', 'provided', 'system')) or '<optional>true' in block:
            continue
        ver = re.search(r'<version>([^<]+)', block)
        if not ver or '$' in ver.group(1):
            continue
        out.append((re.search(r'<groupId>([^<]+)', block).group(1),
                    re.search(r'<artifactId>([^<]+)', block).group(1),
                    ver.group(1).strip('[]()').split(',')[0]))
    return ext, out


def resolve(roots):
    pins = {(g, a): v for g, a, v in roots}
    best, kinds = {}, {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop(0)
        key = (g, a)
        v = pins.get(key, v)
        if g == 'org.jetbrains.kotlin' or a.endswith('-bom'):
            continue
        if key in best and vkey(best[key]) >= vkey(v):
            continue
        best[key] = v
        kind, found = deps(g, a, v)
        kinds[key] = kind
        if isinstance(kind, tuple):
            queue.append(kind[1])
        queue.extend(found)
    return [(g, a, best[(g, a)], kinds[(g, a)]) for g, a in sorted(best) if not isinstance(kinds[(g, a)], tuple)]


def main():
    roots = []
    for line in open(os.path.join(ROOT, 'build', 'libraries.txt')):
        line = line.split('#')[0].strip()
        if line:
            roots.append(tuple(line.split(':')))
    lines, bad = [], []
    for g, a, v, kind in resolve(roots):
        if kind not in ('aar', 'jar') or not exists(g, a, v, kind):
            bad.append('%s:%s:%s (%s)' % (g, a, v, kind))
            continue
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                     % (g, a, v, '<type>aar</type>' if kind == 'aar' else ''))
    if bad:
        sys.exit('not on Maven Central: ' + ', '.join(bad) + '\nname another version in build/libraries.txt')
    pom_path = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_path, encoding='utf-8').read()
    pom = re.sub(r'(<!-- libraries:begin[^>]*-->\n).*?(\n\s*<!-- libraries:end -->)',
                 lambda m: m.group(1) + '\n'.join(lines) + '\n    <!-- libraries:end -->', pom, flags=re.S)
    open(pom_path, 'w', encoding='utf-8').write(pom)
    print('%d libraries written' % len(lines))


if __name__ == '__main__':
    main()
