#!/usr/bin/env python3
"""Compiles the app's resources with the AAR libraries' through Debian's aapt (v1): writes R for the
app and for every library package, and the binary resources Robolectric loads.

Usage: aapt.py <src/main> <libs' aar-res folder> <R source folder> <resources.ap_ path>
"""
import os, re, shutil, subprocess, sys

main_dir, aar_res, r_dir, apk = sys.argv[1:5]
APP_PACKAGE = 'org.norlevo.uprotocol.client.android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
build_dir = os.path.dirname(apk)

res_dirs = [os.path.join(main_dir, 'res')]
library_packages = set()
for line in open(os.path.join(aar_res, 'packages.txt')):
    package, folder = line.split()
    library_packages.add(package)
    if folder != '-':
        res_dirs.append(os.path.join(aar_res, folder, 'res'))

# aapt v1 refuses an @id/x that comes before its @+id/x, so every id named anywhere is declared up front.
ids = set()
for res in res_dirs:
    for root, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml'):
                with open(os.path.join(root, name), encoding='utf-8') as f:
                    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', f.read()))
ids_dir = os.path.join(build_dir, 'generated-res')
os.makedirs(os.path.join(ids_dir, 'values'), exist_ok=True)
with open(os.path.join(ids_dir, 'values', 'ids.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    out.write('</resources>\n')

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', os.path.join(main_dir, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', r_dir, '-F', apk]
for res in res_dirs[:1] + [ids_dir] + res_dirs[1:]:
    command += ['-S', res]
if os.path.isdir(os.path.join(main_dir, 'assets')):
    command += ['-A', os.path.join(main_dir, 'assets')]
subprocess.run(command, check=True)

# Library bytecode reads <library>.R$<type>.<name>: each library package gets an R whose inner classes
# extend the app's, so those reads resolve through the superclass to the app's ids.
app_r = os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java')
with open(app_r, encoding='utf-8') as f:
    source = f.read().replace('public static final class', 'public static class')
with open(app_r, 'w', encoding='utf-8') as f:
    f.write(source)
types = re.findall(r'public static class (\w+)', source)
for package in sorted(library_packages - {APP_PACKAGE}):
    folder = os.path.join(r_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        out.writelines('  public static class %s extends %s.R.%s {}\n' % (t, APP_PACKAGE, t) for t in types)
        out.write('}\n')
