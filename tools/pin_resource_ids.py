#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml so that aapt gives every resource the number
that com.welvitor.yct.Resources holds for it. Run it after adding or removing a resource."""
import os, re

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, 'src/main/res')
java = os.path.join(top, 'src/main/java')
TYPES = {'Animations': 'anim', 'Arrays': 'array', 'Attrs': 'attr', 'Raws': 'raw', 'Colors': 'color',
         'Dimens': 'dimen', 'Drawables': 'drawable', 'Ids': 'id', 'Xmls': 'xml', 'Layouts': 'layout',
         'Strings': 'string', 'Styles': 'style'}

table = {}
src = open(os.path.join(java, 'com/welvitor/yct/Resources.java'), encoding='utf-8').read()
for m in re.finditer(r'static final class (\w+)\s*\{(.*?)\n    \}', src, re.S):
    if m.group(1) in TYPES:
        table[TYPES[m.group(1)]] = {n: int(v) for n, v in re.findall(r'int\s+(\w+)\s*=\s*(\d+);', m.group(2))}

found = {t: set() for t in TYPES.values()}
values_items = re.compile(r'<(string|color|dimen|style|attr|array|string-array|integer-array|item)\b[^>]*?name="([\w.]+)"([^>]*)>')
used_ids = set()
for d in sorted(os.listdir(res)):
    base = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        text = open(path, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        if base == 'values':
            if f in ('public.xml', 'ids.xml'):
                continue
            for kind, name, rest in values_items.findall(text):
                kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
                if kind == 'item':
                    t = re.search(r'type="(\w+)"', rest)
                    kind = t.group(1) if t else None
                if kind in found:
                    found[kind].add(name)
        else:
            found.setdefault(base, set()).add(f.split('.')[0])
        used_ids.update(re.findall(r'@\+?id/(\w+)', text))
for root, _, files in os.walk(java):
    for f in files:
        if f.endswith('.java'):
            used_ids.update(re.findall(r'\bR\.id\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
found['id'] = used_ids & set(table['id'])

with open(os.path.join(res, 'values/ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(found['id']):
        out.write('    <item type="id" name="%s"/>\n' % name)
    out.write('</resources>\n')
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind in sorted(found):
        for name in sorted(found[kind]):
            number = table.get(kind, {}).get(name.replace('.', '_'))
            if number is not None:
                out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, number))
    out.write('</resources>\n')
