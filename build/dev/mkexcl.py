import re,sys
import os
copies=open(os.environ.get('COORD','/work/coord')+'/excluded-copies.md').read().splitlines()
out=['# Files of src/main/java that build/build-src.sh leaves out of the build, one path a line.',
     '# Grouped by reason; "#" starts a comment.','']
out.append('## 1. Copies of library internals that no app code refers to (the app uses the real library,')
out.append('##    or a stand-in in stubs/), and app code that nothing calls and that needs more than small mends')
seen=set()
for l in copies:
    m=re.match(r'^([^ #]+\.(?:java|kt)) - (.*)$',l)
    if m:
        out.append(f'{m.group(1)}  # {m.group(2)}'); seen.add(m.group(1))
    elif l.startswith('## '):
        out.append('# '+l[3:])
g2=[l for l in open(sys.argv[1]).read().split() if l not in seen]
if g2: out.append('')
if g2: out.append('## 2. Not compiling yet: each file below still has errors of its own, or uses a class that is')
if g2: out.append('##    still out of the build (work in progress, issues 2-14)')
for l in open(sys.argv[1]).read().split():
    if l not in seen: out.append(l)
open('/work/main/build/excluded.txt','w').write('\n'.join(out)+'\n')
