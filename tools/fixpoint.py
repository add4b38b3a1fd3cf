#!/usr/bin/env python3
"""Finds which first-commit Java sources compile together: javac over all sources (plus stubs/ and the generated R),
dropping every file javac reports an error in, until the rest compiles. Prints the files left out, one per line
(relative to src/main/java), for pom.xml's exclusion list.
usage: tools/fixpoint.py [--write] "$(tools/cp.sh)"   (from the project root, after `mvn generate-sources`)
--write: puts the result (and the .kt files already listed) into pom.xml's list, and names each file that would
join the list though it was not on it (a file that compiled before: mend it, the list only shrinks)."""
import os, re, subprocess, sys, tempfile

write = '--write' in sys.argv
cp = [a for a in sys.argv[1:] if a != '--write'][0]
root = 'src/main/java'
allj = sorted(os.path.join(d, f)[len(root) + 1:] for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
extra = [os.path.join(d, f) for r in ('stubs', 'target/generated-sources/r') if os.path.isdir(r)
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
out = set(f for f in allj if re.search(r'\.\d+\.java$', f))
err = re.compile(r'^(\S+\.java):\d+: error:')
while True:
    files = [os.path.join(root, f) for f in allj if f not in out] + extra
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'args'), 'w') as a:
            a.write('\n'.join(files))
        r = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none',
                            '-encoding', 'UTF-8', '-d', os.path.join(d, 'o'), '-cp', cp, '@' + os.path.join(d, 'args')],
                           capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = err.match(line)
        if m:
            p = m.group(1)
            if p.startswith(root + '/'):
                bad.add(p[len(root) + 1:])
            else:
                sys.stderr.write('error outside src/main/java: ' + line + '\n')
    sys.stderr.write(f'{len(files)} files, {len(bad)} with errors\n')
    if not bad:
        if r.returncode != 0:
            sys.stderr.write((r.stdout + r.stderr)[-3000:])
        break
    out |= bad
pom = open('pom.xml').read()
head, rest = pom.split('<!-- exclusion list', 1)
block, tail = rest.split('<!-- end of exclusion list -->', 1)
listed = set(re.findall(r'<exclude>(.*?)</exclude>', block))
out |= {f for f in listed if f.endswith('.kt')}
for f in sorted(out - listed):
    sys.stderr.write('NOT ON THE LIST BEFORE: ' + f + '\n')
for f in sorted(out):
    print(f)
if write:
    first, _ = block.split('\n', 1)
    lines = ''.join('                <exclude>%s</exclude>\n' % f for f in sorted(out))
    open('pom.xml', 'w').write(head + '<!-- exclusion list' + first + '\n' + lines + '                <!-- end of exclusion list -->' + tail)
    sys.stderr.write(f'{len(listed)} -> {len(out)} on the list\n')
