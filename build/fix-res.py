#!/usr/bin/env python3
"""fix-res.py VALUES_XML...: rewrites AAPT2-only syntax in an AAR's values files so that aapt (v1)
reads them: <macro> definitions are inlined where @macro/NAME is used and then dropped, and an
attribute listed twice in one <declare-styleable> keeps its first entry; a framework attribute gets no format of its own; @id/ references
become @+id/.""" 
import re, sys
macros = {}
texts = {}
for path in sys.argv[1:]:
    t = open(path, encoding='utf-8').read()
    texts[path] = t
    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
        macros[name] = value.strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)
for path, t in texts.items():
    n = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    n = expand(n)
    def dedupe(m):
        seen = set(); out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.rstrip().endswith('/>'):
                continue
            if a: seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
    n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
    n = re.sub(r'"@id/', '"@+id/', n)
    n = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, n, flags=re.S)
    if n != t:
        open(path, 'w', encoding='utf-8').write(n)
