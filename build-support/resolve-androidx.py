#!/usr/bin/env python3
"""Resolves build-support/roots.txt the Gradle way and writes the flat list into pom.xml.

Highest version wins; dependencyManagement entries of the POMs in the graph act as constraints;
[x] and [x,x] ranges read as x; each artifact's type is its own <packaging>; roots keep their versions.
POMs are fetched by Maven itself, one `mvn dependency:resolve` per batch, into the local repository.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            word = (m.group(1) if m else p).lower()
            rank = {'alpha': -4, 'a': -4, 'beta': -3, 'b': -3, 'rc': -2, 'cr': -2, 'snapshot': -5}.get(word, 1 if word in ('android', 'jre', 'final', 'ga', 'release') else 0)
            key.append((rank, int(m.group(2)) if m and m.group(2) else 0, word))
    while key and key[-1][0] == 1:
        key.pop()
    return key + [(1, 0, '')]


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                    f'<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', '-fae', 'dependency:resolve', '-DincludeScope=compile'], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_models = {}


def text(el, tag):
    c = el.find(NS + tag)
    return c.text.strip() if c is not None and c.text else None


def model(g, a, v):
    """(packaging, props, dependencies, managed) of a POM with its parents."""
    k = (g, a, v)
    if k in _models:
        return _models[k]
    fetch([k])
    if not os.path.exists(pom_path(g, a, v)):
        _models[k] = None
        return None
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, managed = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')
        _, pprops, _, pman = model(pg, pa, pv)
        props.update(pprops)
        managed.update(pman)
    props.update({'project.version': v, 'version': v, 'pom.version': v, 'project.groupId': g,
                  'project.parent.version': text(par, 'version') if par is not None else v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            if s is None or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps_of(el):
        out = []
        for d in (el.findall(NS + 'dependency') if el is not None else []):
            out.append(dict(g=sub(text(d, 'groupId')), a=sub(text(d, 'artifactId')), v=sub(text(d, 'version')),
                            scope=sub(text(d, 'scope')) or 'compile', optional=sub(text(d, 'optional')) == 'true',
                            type=sub(text(d, 'type')) or 'jar'))
        return out

    dm = root.find(NS + 'dependencyManagement')
    for d in deps_of(dm.find(NS + 'dependencies') if dm is not None else None):
        if d['scope'] == 'import' and d['v']:
            managed.update(model(d['g'], d['a'], clean(d['v']))[3])
        elif d['v']:
            managed[(d['g'], d['a'])] = clean(d['v'])
    deps = []
    for d in deps_of(root.find(NS + 'dependencies')):
        if d['scope'] not in ('compile', 'runtime') or d['optional']:
            continue
        ver = clean(d['v']) if d['v'] else managed.get((d['g'], d['a']))
        if ver:
            deps.append((d['g'], d['a'], ver))
    own = dict(managed)
    _models[k] = (text(root, 'packaging') or 'jar', props, deps, own)
    return _models[k]


SKIP = set()  # roots.txt 'skip g:a:-' lines: dependencies the registry doesn't serve and no code here loads


def clean(v):
    v = v.strip()
    m = re.match(r'^\[([^,\]]+)(,\s*\1)?\]$', v)
    if m:
        return m.group(1)
    m = re.match(r'^[\[(]([^,]*),([^\])]*)[\])]$', v)
    if m:
        return (m.group(1) or m.group(2)).strip()
    return v


def resolve(roots):
    forced = {(g, a): v for _, g, a, v in roots}
    sel = dict(forced)
    while True:
        req, seen, order, cons = {}, set(), [], {}
        queue = [(g, a) for _, g, a, _ in roots]
        # prefetch breadth-first levels in batches
        while queue:
            fetch([(g, a, sel[(g, a)]) for g, a in queue])
            nxt = []
            for ga in queue:
                if ga in seen:
                    continue
                seen.add(ga)
                order.append(ga)
                m = model(*ga, sel[ga])
                if m is None:
                    continue
                _, _, deps, managed = m
                for g, a, v in deps:
                    if (g, a) in SKIP:
                        continue
                    req.setdefault((g, a), []).append(v)
                    if (g, a) not in sel:
                        sel[(g, a)] = v
                    nxt.append((g, a))
                for ga2, v in managed.items():
                    cons.setdefault(ga2, []).append(v)
            queue = [x for x in dict.fromkeys(nxt) if x not in seen]
        new = {}
        for ga in order:
            vs = req.get(ga, []) + [v for v in cons.get(ga, []) if ga in seen]
            new[ga] = forced.get(ga) or max(vs, key=vkey)
        if new == {ga: sel[ga] for ga in order}:
            missing = [':'.join(ga + (new[ga],)) for ga in order if model(*ga, new[ga]) is None]
            if missing:
                sys.exit('no POM on the registry for: ' + ', '.join(missing))
            return order, new
        sel = dict(new)


def reach(order_sel, starts):
    order, sel = order_sel
    out, stack = set(), list(starts)
    while stack:
        ga = stack.pop()
        if ga in out:
            continue
        out.add(ga)
        stack += [(g, a) for g, a, _ in model(*ga, sel[ga])[2] if (g, a) not in SKIP]
    return out


def main():
    roots = []
    for line in open(os.path.join(HERE, 'roots.txt')):
        if line.strip() and not line.startswith('#'):
            scope, coord = line.split()
            g, a, v = coord.split(':')
            if scope == 'skip':
                SKIP.add((g, a))
                continue
            roots.append((scope, g, a, v))
    res = resolve(roots)
    order, sel = res
    main_set = reach(res, [(g, a) for s, g, a, _ in roots if s == 'main'])
    lines, compact = [], []
    for ga in sorted(order):
        g, a = ga
        v = sel[ga]
        pack = model(g, a, v)[0]
        typ = 'aar' if pack == 'aar' else 'jar'
        if pack == 'pom':
            continue
        scope = '' if ga in main_set else '<scope>test</scope>'
        excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'<type>{typ}</type>{scope}{excl}</dependency>')
        compact.append(f'{"main" if not scope else "test"} {g}:{a}:{v}:{typ}')
    pom = open(POM).read()
    block = '\n'.join(lines)
    pom = re.sub(r'(<!-- BEGIN resolved[^>]*-->).*?(\n\s*<!-- END resolved -->)', lambda m: m.group(1) + '\n' + block + m.group(2),
                 pom, flags=re.S)
    open(POM, 'w').write(pom)
    open(os.path.join(HERE, 'resolved-list.txt'), 'w').write('\n'.join(compact) + '\n')
    print(f'{len(lines)} artifacts written to pom.xml')


main()
