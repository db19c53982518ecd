#!/usr/bin/env python3
"""Unpacks the AAR libraries Maven copied: their classes (and libs/*.jar) into one class folder for
this module's jar, their resources into folders aapt v1 can read, and the list of their packages.

Usage: aars.py <folder of .aar files> <class folder> <resource folder>
"""
import os, re, shutil, sys, zipfile

aar_dir, classes_dir, res_out = sys.argv[1:4]
PLATFORM_QUALIFIER = re.compile(r'-v(\d+)$')


def merge_jar(data, name):
    """Extracts a jar into the class folder; Kotlin module files are renamed apart (Kotlin finds
    top-level functions through them, and every library names its own the same way)."""
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            path = entry.filename
            if entry.is_dir() or path == 'META-INF/MANIFEST.MF' or path.startswith('META-INF/versions/'):
                continue
            if path.endswith('.kotlin_module'):
                path = 'META-INF/%s_%s' % (name, os.path.basename(path))
            target = os.path.join(classes_dir, path)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(entry))


def patch_values(text):
    """What aapt v1 refuses in newer libraries' values, rewritten to what it accepts."""
    text = re.sub(r'<attr ([^>]*?)format="[^"]*"([^>]*?name="android:[^"]*")', r'<attr \1\2', text)
    text = re.sub(r'<attr ([^>]*?name="android:[^"]*"[^>]*?)format="[^"]*"', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return text


packages = []
os.makedirs(classes_dir, exist_ok=True)
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(res_out)
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as zf:
        names = zf.namelist()
        manifest = zf.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                merge_jar(zf.read(entry), name + os.path.basename(entry)[:-4])
        has_res = False
        for entry in names:
            if not entry.startswith('res/') or entry.endswith('/'):
                continue
            folder = entry.split('/')[1]
            version = PLATFORM_QUALIFIER.search(folder)
            if version and int(version.group(1)) >= 30:
                continue
            data = zf.read(entry)
            if folder.startswith('values') and entry.endswith('.xml'):
                data = patch_values(data.decode('utf-8')).encode('utf-8')
            target = os.path.join(res_out, name, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(data)
            has_res = True
        packages.append('%s %s' % (package, name if has_res else '-'))
with open(os.path.join(res_out, 'packages.txt'), 'w') as out:
    out.write('\n'.join(packages) + '\n')
