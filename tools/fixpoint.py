#!/usr/bin/env python3
"""Finds which sources compile together: kotlinc over the .kt files (reading the Java sources), then javac over
src/main/java (plus stubs/ and the generated R, with Kotlin's classes), dropping every file either reports an error
in, until the rest compiles. Run from the project root after `mvn generate-sources`:
  tools/fixpoint.py "$(tools/cp.sh)" [--why PATH...] [--write]
Prints the count that compiles; errors in stubs/ and in files that are not on pom.xml's exclusion list (new files,
or files that compiled before) are printed in full: mend them. --why PATH...: prints the errors that dropped those
sources (paths under src/main/java, or a folder: all its sources). --write: writes the result (and the .kt files
already listed) into pom.xml's exclusion list, which only shrinks."""
import glob, os, re, subprocess, sys, tempfile

args = sys.argv[1:]
write = '--write' in args
args = [a for a in args if a != '--write']
cp = args[0]
why = args[args.index('--why') + 1:] if '--why' in args else []
root = 'src/main/java'
allj = sorted(os.path.join(d, f)[len(root) + 1:] for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
allk = sorted(os.path.join(d, f)[len(root) + 1:] for d, _, fs in os.walk(root) for f in fs if f.endswith('.kt'))
m2 = os.path.expanduser('~/.m2/repository/')
kc = ':'.join(glob.glob(m2 + 'org/jetbrains/kotlin/kotlin-compiler/2.1.21/*.jar') + glob.glob(m2 + 'org/jetbrains/kotlin/kotlin-stdlib/2.1.21/*.jar')
              + glob.glob(m2 + 'org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/*.jar') + glob.glob(m2 + 'org/jetbrains/kotlin/kotlin-reflect/*/*.jar')[:1]
              + glob.glob(m2 + 'org/jetbrains/intellij/deps/trove4j/*/*.jar')[:1] + glob.glob(m2 + 'org/jetbrains/annotations/13.0/*.jar') + sorted(glob.glob(m2 + 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[-1:])
kerr = re.compile(r'^(?:e: )?(?:file://)?(\S+\.kt):\d+:\d+:? (?:error: )?')
extra = [os.path.join(d, f) for r in ('stubs', 'target/generated-sources/r') if os.path.isdir(r)
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
pom = open('pom.xml').read()
listed = set(re.findall(r'<exclude>(.*?)</exclude>', pom.split('<!-- exclusion list', 1)[1].split('<!-- end of exclusion list -->', 1)[0]))
out = set(f for f in allj if re.search(r'\.\d+\.java$', f))
err = re.compile(r'^(\S+\.java):\d+: error:')
reasons = {}
outside = []
ktout = tempfile.mkdtemp()
def kotlin():
    """kotlinc over the .kt files not out; drops those with errors; returns True if it dropped any."""
    dropped = False
    while True:
        kts = [os.path.join(root, f) for f in allk if f not in out]
        subprocess.run(['rm', '-rf', ktout]); os.makedirs(ktout)
        if not kts:
            return dropped
        javas = [os.path.join(root, f) for f in allj if f not in out] + extra
        with open(os.path.join(ktout, '..', os.path.basename(ktout) + '.args'), 'w') as a:
            a.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
                               '-cp', cp, '-d', ktout] + kts + javas))
        r = subprocess.run(['java', '-Xmx6g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + os.path.join(ktout, '..', os.path.basename(ktout) + '.args')], capture_output=True, text=True)
        bad = {}
        for line in (r.stdout + r.stderr).splitlines():
            m = kerr.match(line)
            if m and ('error' in line or line.startswith('e: ')):
                p = os.path.relpath(os.path.realpath(m.group(1)), os.path.realpath(root))
                bad.setdefault(p, []).append(line)
        sys.stderr.write(f'kotlin: {len(kts)} files, {len(bad)} with errors\n')
        if not bad:
            if r.returncode != 0:
                sys.stderr.write((r.stdout + r.stderr)[-3000:] + '\n')
            return dropped
        for f, e in bad.items():
            reasons.setdefault(f, e)
        out.update(bad)
        dropped = True
while True:
    kdropped = kotlin()
    files = [os.path.join(root, f) for f in allj if f not in out] + extra
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'args'), 'w') as a:
            a.write('\n'.join(files))
        r = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none',
                            '-encoding', 'UTF-8', '-d', os.path.join(d, 'o'), '-cp', cp + ':' + ktout, '@' + os.path.join(d, 'args')],
                           capture_output=True, text=True, cwd=None)
    bad, cur = {}, None
    for line in (r.stdout + r.stderr).splitlines():
        m = err.match(line)
        if m:
            p = m.group(1)
            cur = p[len(root) + 1:] if p.startswith(root + '/') else None
            if cur is None:
                outside.append(line)
            else:
                bad.setdefault(cur, []).append(line)
        elif cur is not None and not line.startswith(('Note:', 'printing javac')) and not re.match(r'^\d+ errors?$', line):
            bad[cur].append(line)
    sys.stderr.write(f'{len(files)} files, {len(bad)} with errors\n')
    for f, e in bad.items():
        reasons.setdefault(f, e)
    if os.environ.get('FIRSTPASS') and not os.path.exists(os.environ['FIRSTPASS']):
        open(os.environ['FIRSTPASS'], 'w').write('\n'.join(sorted(bad)) + '\n')
    if not bad:
        if r.returncode != 0:
            sys.stderr.write('\n'.join(l for l in (r.stdout + r.stderr).splitlines() if 'error' in l)[-5000:] + '\n')
        if not kdropped:
            break
    out |= set(bad)
for f in os.listdir('.'):
    if f.startswith('javac.') and f.endswith('.args'):
        os.remove(f)
for line in outside[:200]:
    print('OUTSIDE src/main/java: ' + line)
for f in sorted(out - listed):
    print('NOT ON THE LIST: ' + f + ('\n  ' + '\n  '.join(reasons.get(f, [])[:40]) if f in reasons else ''))
for w in why:
    w = w[len(root) + 1:] if w.startswith(root + '/') else w
    for f in sorted(x for x in reasons if x == w or x.startswith(w.rstrip('/') + '/')):
        print('WHY ' + f + ':\n  ' + '\n  '.join(reasons[f][:60]))
nj = len([f for f in out if f.endswith('.java')])
nk = len([f for f in out if f.endswith('.kt')])
print(f'{len(allj) - nj} of {len(allj)} Java and {len(allk) - nk} of {len(allk)} Kotlin sources compile; the list holds {len(listed)} now')
if write:
    head, rest = pom.split('<!-- exclusion list', 1)
    block, tail = rest.split('<!-- end of exclusion list -->', 1)
    first = block.split('\n', 1)[0]
    keep = sorted(out & listed)
    lines = ''.join('                <exclude>%s</exclude>\n' % f for f in keep)
    open('pom.xml', 'w').write(head + '<!-- exclusion list' + first + '\n' + lines + '                <!-- end of exclusion list -->' + tail)
    print(f'pom.xml: {len(listed)} -> {len(keep)} on the list')
